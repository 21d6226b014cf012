/*
 * Detail screen for one completed job, filled from sixteen string extras whose mixed-case keys
 * match those set by CompletedJobs. Each extra is checked in turn. A non-empty value goes into its
 * TextView, and an empty one hides the RelativeLayout row wrapping that field, so blank fields
 * take no space. The back image just finishes the activity.
 */
package com.solsania;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CompletedJobsSublist extends Activity {
    TextView tpickup, tviaaddress, tdropoff, tdate, ttime, tpayment, tfare, tvehical, tplane, tnote, tcaller, tgratuity, tcarpark;
    TextView twtime, tluggage, tpeople;
    ImageView imainlist;
    /**
     * The rows are hidden in this order: pickup, via address, drop-off, date, time, payment, fare,
     * vehicle, flight, note, caller, gratuity, car park, waiting time, luggage and people. The
     * layout ids R1 to R16 must wrap the matching TextViews, or the wrong row disappears.
     */
    RelativeLayout r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completedjobssublayout);
        tpickup = (TextView) findViewById(R.id.cjslpickup);
        tviaaddress = (TextView) findViewById(R.id.cjslviaaddress);
        tdropoff = (TextView) findViewById(R.id.cjsldropoff);
        tdate = (TextView) findViewById(R.id.cjsldate);
        ttime = (TextView) findViewById(R.id.cjsltime);
        tpayment = (TextView) findViewById(R.id.cjslpayment);
        tfare = (TextView) findViewById(R.id.cjslfare);
        tvehical = (TextView) findViewById(R.id.cjslvehical);
        tplane = (TextView) findViewById(R.id.cjslplane);
        tnote = (TextView) findViewById(R.id.cjslnote);
        tcaller = (TextView) findViewById(R.id.cjslcaller);
        tgratuity = (TextView) findViewById(R.id.cjslgratuity);
        tcarpark = (TextView) findViewById(R.id.cjslcar_park);
        twtime = (TextView) findViewById(R.id.cjslw_time);
        tluggage = (TextView) findViewById(R.id.cjslluggage);
        tpeople = (TextView) findViewById(R.id.cjslpeople);
        r1 = (RelativeLayout) findViewById(R.id.R1);
        r2 = (RelativeLayout) findViewById(R.id.R2);
        r3 = (RelativeLayout) findViewById(R.id.R3);
        r4 = (RelativeLayout) findViewById(R.id.R4);
        r5 = (RelativeLayout) findViewById(R.id.R5);
        r6 = (RelativeLayout) findViewById(R.id.R6);
        r7 = (RelativeLayout) findViewById(R.id.R7);
        r8 = (RelativeLayout) findViewById(R.id.R8);
        r9 = (RelativeLayout) findViewById(R.id.R9);
        r10 = (RelativeLayout) findViewById(R.id.R10);
        r11 = (RelativeLayout) findViewById(R.id.R11);
        r12 = (RelativeLayout) findViewById(R.id.R12);
        r13 = (RelativeLayout) findViewById(R.id.R13);
        r14 = (RelativeLayout) findViewById(R.id.R14);
        r15 = (RelativeLayout) findViewById(R.id.R15);
        r16 = (RelativeLayout) findViewById(R.id.R16);

        // Every key must be present with a non-null value, because equals is called straight on
        // the result of getString. The extras Bundle must exist too, since getExtras is
        // dereferenced directly.
        if (!getIntent().getExtras().getString("PickuP").equals("")) {
            tpickup.setText(getIntent().getExtras().getString("PickuP")
            );
        } else {
            // GONE removes the row from layout, unlike INVISIBLE, so the rows below move up to
            // close the gap.
            r1.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("ViaaddresS").equals("")) {
            tviaaddress.setText(getIntent().getExtras().getString(
                    "ViaaddresS"));
        } else {
            r2.setVisibility(RelativeLayout.GONE);
        }
        // The key here is "Destination", the one key without a trailing capital letter. It must
        // match the key used by the sender exactly.
        if (!getIntent().getExtras().getString("Destination").equals("")) {
            tdropoff.setText(getIntent().getExtras().getString(
                    "Destination"));
        } else {
            r3.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("JobdatE").equals("")) {
            tdate.setText(getIntent().getExtras().getString("JobdatE"));
        } else {
            r4.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("JobtimE").equals("")) {
            ttime.setText(getIntent().getExtras().getString("JobtimE"));
        } else {
            r5.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("PaymenttypE").equals("")) {
            tpayment.setText(getIntent().getExtras().getString(
                    "PaymenttypE"));
        } else {
            r6.setVisibility(RelativeLayout.GONE);
        }
        // The fare uses r7 and the vehicle type uses r8, even though the sender puts the vehicle
        // type before the fare. Rows pair with fields by this order of checks, not by extra order.
        if (!getIntent().getExtras().getString("FarE").equals("")) {
            tfare.setText(getIntent().getExtras().getString("FarE"));
        } else {
            r7.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("VehicletypE").equals("")) {
            tvehical.setText(getIntent().getExtras().getString("VehicletypE")
            );
        } else {
            r8.setVisibility(RelativeLayout.GONE);
        }
        // The flight number extra is shown in the tplane TextView inside r9.
        if (!getIntent().getExtras().getString("FlightnO").equals("")) {
            tplane.setText(getIntent().getExtras().getString("FlightnO")
            );
        } else {
            r9.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("NotE").equals("")) {
            tnote.setText(getIntent().getExtras().getString("NotE"));
        } else {
            r10.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("CalleR").equals("")) {
            tcaller.setText(getIntent().getExtras().getString("CalleR"));
        } else {
            r11.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("GratuitY").equals("")) {
            tgratuity.setText(getIntent().getExtras().getString("GratuitY")
            );
        } else {
            r12.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("CarparK").equals("")) {
            tcarpark.setText(getIntent().getExtras().getString("CarparK"));
        } else {
            r13.setVisibility(RelativeLayout.GONE);
        }
        // The waiting time extra "WttimE" fills twtime inside r14.
        if (!getIntent().getExtras().getString("WttimE").equals("")) {
            twtime.setText(getIntent().getExtras().getString("WttimE"));
        } else {
            r14.setVisibility(RelativeLayout.GONE);
        }
        if (!getIntent().getExtras().getString("LuggagE").equals("")) {
            tluggage.setText(getIntent().getExtras().getString("LuggagE"));
        } else {
            r15.setVisibility(RelativeLayout.GONE);
        }
        // This is the last of the sixteen checks. People count empty hides r16.
        if (!getIntent().getExtras().getString("NumofpeoplE").equals("")) {
            tpeople.setText(getIntent().getExtras().getString(
                    "NumofpeoplE"));
        } else {
            r16.setVisibility(RelativeLayout.GONE);
        }

        // The back image is bound only after every field is filled. Tapping it finishes this
        // screen, and the completed-jobs list, which stays in the back stack, shows again with its
        // loaded rows.
        imainlist = (ImageView) findViewById(R.id.cjslmainlist);
        imainlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

    }

}
