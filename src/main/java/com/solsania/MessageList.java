/*
 * Loads the messages for the office named in the launching intent on a worker thread. It shows
 * them in a ListView, or shows a no-found text when none come back. Tapping a row opens
 * DeleteandRespMessage with that row's fields and the office name, and the send icon opens
 * SendNewMessage. The load runs only if the device is online at create time, and only then is the
 * row tap listener attached.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.adepter.MessageListAdapter;
import com.solsania.bean.MessageListBean;
import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class to get the list of Messages to user
 */

public class MessageList extends Activity {
    WebService w;
    MessageListBean messagelistresult;
    ProgressDialog mProgress;
    String mofficename, touserid;
    ConnectionDetector cd;
    ListView msglist;
    TextView tv_no_found;
    ImageView sendnewmsg, lbkmainmenu, iback;
    ArrayList<HashMap<String, String>> message = new ArrayList<HashMap<String, String>>();
    /**
     * Rows are appended to messagelist and never cleared; onCreate starts only one load.
     */
    ArrayList<MessageListBean> messagelist = new ArrayList<MessageListBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagelist);
        cd = new ConnectionDetector(this);
        w = new WebService(this);
        tv_no_found = (TextView) findViewById(R.id.tv_no_found);
        lbkmainmenu = (ImageView) findViewById(R.id.lbkmainmenu);
        msglist = (ListView) findViewById(R.id.msglist);
        iback = (ImageView) findViewById(R.id.msgmainmenu);
        lbkmainmenu.setOnClickListener(view -> finish());
        sendnewmsg = (ImageView) findViewById(R.id.imgSend);
        sendnewmsg.setOnClickListener(view -> {
            Intent i = new Intent(MessageList.this, SendNewMessage.class);
            // Carries the "to_user_id" of the last loaded row. It is null until the load finishes.
            i.putExtra("TouseriD", touserid);
            startActivity(i);
        });
        // getExtras() is null for an intent with no extras, which makes this line throw, so the
        // launching screen must pass OfficeName.
        mofficename = getIntent().getExtras().getString("OfficeName");

        if (cd.isConnectingToInternet()) {
            new messageList().execute();
            msglist.setOnItemClickListener(nextlist);
        } else {
            Toast.makeText(MessageList.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns each web-service row into a MessageListBean on the worker thread and returns the
     * activity's shared list.
     */
    class messageList extends AsyncTask<Void, Integer, ArrayList<MessageListBean>> {

        @Override
        protected ArrayList<MessageListBean> doInBackground(Void... params) {
            try {
                message = w.getMessageList(mofficename);
                for (int i = 0; i < message.size(); i++) {
                    messagelistresult = new MessageListBean();
                    messagelistresult.setMsgtext(message.get(i).get("msg_text"));
                    messagelistresult.setFromtype(message.get(i).get("from_type"));
                    messagelistresult.setTouserid(message.get(i).get("to_user_id"));
                    messagelistresult.setId(message.get(i).get("id"));
                    // This is overwritten on every row, so it ends with the last row's to-user id.
                    touserid = message.get(i).get("to_user_id");
                    Log.v("TouseId", touserid);
                    messagelist.add(messagelistresult);
                }

            } catch (Exception e) {
                // The toast is posted to the UI thread because doInBackground runs on a worker
                // thread. Rows added before the failure are still returned and shown.
                runOnUiThread(() -> Toast.makeText(MessageList.this, "Please check Internet connection", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
            }
            return messagelist;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(MessageList.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected void onPostExecute(ArrayList<MessageListBean> messagelist) {
            super.onPostExecute(messagelist);
            mProgress.dismiss();
            try {
                // An empty result, which is also what a load that fails before any row gives,
                // hides the list and shows the no-found text.
                if (messagelist != null && messagelist.size() > 0) {
                    msglist.setVisibility(View.VISIBLE);
                    tv_no_found.setVisibility(View.GONE);
                    MessageListAdapter adapter = new MessageListAdapter(MessageList.this, messagelist);
                    msglist.setAdapter(adapter);
                } else {
                    tv_no_found.setVisibility(View.VISIBLE);
                    msglist.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Copies the tapped row's sender type, text, to-user id and message id, plus the office name,
     * into extras for DeleteandRespMessage.
     */
    AdapterView.OnItemClickListener nextlist = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            MessageListBean go = (MessageListBean) parent.getItemAtPosition(position);
            Intent ii = new Intent(MessageList.this, DeleteandRespMessage.class);
            ii.putExtra("Fromtype", go.getFromtype());
            ii.putExtra("MsgtxT", go.getMsgtext());
            ii.putExtra("TouseriD", go.getTouserid());
            ii.putExtra("MsgiD", go.getId());
            ii.putExtra("OfficenamE", mofficename);
            startActivity(ii);
        }
    };

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
