/*
 * Shows one received message, taken from the launching Intent's extras, and lets the user reply to
 * it or delete it through the WebService. onCreate copies the sender, text, office name, recipient
 * id and message id into fields. It wires the reply and delete buttons only when
 * ConnectionDetector reports a connection at start-up. Each button starts an AsyncTask that shows
 * the shared mProgress dialog and makes one WebService call off the main thread. It then dismisses
 * the dialog and either closes the screen on a non-null result or shows a failure toast.
 */
package com.solsania;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsania.extra.WebService;

import java.util.ArrayList;
import java.util.HashMap;

public class DeleteandRespMessage extends Activity
{
    Button bresponsemsg, bdeletmsg;
    TextView fromtxt;
    EditText msgtxt;
    ConnectionDetector cd;
    /**
     * Copies of the launch extras: muserid and mofficename go to the reply call, and msgid and
     * mofficename go to the delete call.
     */
    String mfromtxt, mmsgtxt,muserid ,mofficename ,msgid;

    WebService w;
    /**
     * Shared by both tasks. Each onPreExecute replaces it with a new dialog, and onPostExecute
     * dismisses whichever dialog the field holds at that moment.
     */
    private ProgressDialog mProgress;
    String msg;
    /**
     * Last results of the reply and delete calls; they stay null until a call assigns them.
     */
    ArrayList<HashMap<String, String>> jresponse ,jdelete;
    ImageView mainmenu;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deletandresp_message);
        cd = new ConnectionDetector(DeleteandRespMessage.this);
        w = new WebService(this);
        fromtxt = (TextView) findViewById(R.id.sdmsgdrivertxt);
        // getExtras() returns null when the Intent carries no extras, so this screen must be
        // started with the Fromtype, MsgtxT, OfficenamE, TouseriD and MsgiD extras set.
        fromtxt.setText(getIntent().getExtras().getString("Fromtype"));
        msgtxt = (EditText) findViewById(R.id.drmsgbox);
        // The box is prefilled with the received text, and a reply sends whatever the box holds
        // when the button is pressed.
        msgtxt.setText(getIntent().getExtras().getString("MsgtxT"));
        mofficename = getIntent().getExtras().getString("OfficenamE");
        Log.v("OFFI",mofficename);
        mfromtxt = getIntent().getExtras().getString("Fromtype");
        Log.v("OFFI1",mfromtxt);
        mmsgtxt = getIntent().getExtras().getString("MsgtxT");
        Log.v("OFFI2",mmsgtxt);
        muserid = getIntent().getExtras().getString("TouseriD");
        Log.v("OFFI3",muserid);
        msgid = getIntent().getExtras().getString("MsgiD");
        Log.v("OFFI4",msgid);

        mainmenu = (ImageView) findViewById(R.id.drmenu);
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Connectivity is checked once, here. When offline, the buttons get no listeners and stay
        // inert until the screen is opened again.
        if (cd.isConnectingToInternet()) {
            bresponsemsg = (Button) findViewById(R.id.drresponse);
            bresponsemsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new responseclass().execute();
                }
            });

            bdeletmsg = (Button) findViewById(R.id.drdelet);
            bdeletmsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new deletclass().execute();
                }
            });

        }
        else
        {
            Toast.makeText(DeleteandRespMessage.this,"You are in Offline Mode",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the reply with the text typed into msgtxt.
     */
    class responseclass extends AsyncTask<String,String,ArrayList<HashMap<String,String>>>
    {

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            mProgress = new ProgressDialog(DeleteandRespMessage.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... strings)
        {
            try
            {
                // The reply sends the box's current text, which the user may have edited, not the
                // original mmsgtxt. Any Throwable is swallowed, and the field's existing value is
                // returned.
                jresponse = w.getResponse(muserid ,msgtxt.getText().toString(), mofficename);
            }catch (Throwable t){}
            return jresponse;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String,String>> hashMaps)
        {

            mProgress.dismiss();
            // Success is judged only by a non-null list, so an empty list still counts as sent,
            // and finish() returns to the previous screen.
            if(hashMaps != null)
            {
                try
                {
                    Toast.makeText(DeleteandRespMessage.this,"Response Message",Toast.LENGTH_LONG).show();
                    finish();

                }catch (Throwable e){}
            }
            else
            {
                Toast.makeText(DeleteandRespMessage.this,"Response could not be sent",Toast.LENGTH_LONG).show();
            }

        }
    }

    class deletclass extends AsyncTask<String,String,ArrayList<HashMap<String,String>>>
    {

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            mProgress = new ProgressDialog(DeleteandRespMessage.this);
            mProgress.setMessage("Please wait...");
            mProgress.setIndeterminate(false);
            mProgress.setCancelable(false);
            mProgress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(String... strings)
        {
            try
            {
                // Delete sends only the message id and the office name; no text goes with it.
                jdelete = w.getDelete(msgid, mofficename);
            }catch (Throwable t){}
            return jdelete;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String,String>> hashMaps)
        {

            mProgress.dismiss();
            // The same rule applies as for the reply: any non-null result, even an empty one, is
            // taken as a successful delete and closes the screen.
            if(hashMaps != null)
            {
                try
                {
                    Toast.makeText(DeleteandRespMessage.this,"Delete Message",Toast.LENGTH_LONG).show();
                    finish();

                }catch (Throwable e){}
            }
            else
            {
                Toast.makeText(DeleteandRespMessage.this,"Message could not be deleted",Toast.LENGTH_LONG).show();
            }

        }
    }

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
