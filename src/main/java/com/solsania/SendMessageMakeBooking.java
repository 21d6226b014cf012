/*
 * Reads booking details passed as string extras in the launching Intent, joins them into one
 * multi-line text, shows it on screen and hands it to the device's SMS app addressed to the
 * driver_phone extra. The text is built in a fixed order of stages: each stage takes the previous
 * stage's string and adds one "Label : value" line only when its field has content, or else passes
 * the previous string on unchanged. Back closes the screen, and Send opens whichever app handles
 * an smsto: URI with the text prefilled rather than sending it directly.
 */
package com.solsania;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * @description the class sends SMS to drivers with 
 * the details entered during make a booking
 */
public class SendMessageMakeBooking extends Activity {

    ImageView mback;
    TextView msgtxt;
    Button sendmsg;
    ConnectionDetector cd;

    /**
     * Raw extras read in onCreate; each holds the string from its own intent key, for example
     * mgrav from "Gratutity" and mcarp from "Carp".
     */
    String mstoretxt, messagetext, driver_mobile, mcustname, mpickup,
            mdrop, mmobileno, mfare, mdate, mtime,
            mtype, mdriverphone, mvehical, mnote, mcaller, mvia, mgrav, mcarp,
            mwttime, mextra, mluggage, mflightno, mnumof, mtelephone,
            stop1, stop2, stop3;
    String stop4, stop5, stop6, stop7, bookingFees;
    /**
     * Stages of the message text; each holds everything before it plus at most one more labelled
     * line, so a later stage never drops an earlier line.
     */
    String messageWithMobile, messageWithPickUp, messageWithStop1,
            messageWithStop2, messageWithStop3, messageWithDropOff,
            messageWithDate, messageWithTime, messageWithPayment,
            messageWithVehicle, messageWithComments, messageWithFlight,
            messageWithGratuity, messageWithCarPark, messageWithWaitingTime,
            messageWithExtras, messageWithLuggage, messageWithPassengerCount;
    String messageWithStop4, messageWithStop5, messageWithStop6, messageWithStop7, messageWithAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_messagemakebooking);
        cd = new ConnectionDetector(this);

        msgtxt = (TextView) findViewById(R.id.makemsgbox);
        mback = (ImageView) findViewById(R.id.makeback);
        sendmsg = (Button) findViewById(R.id.makesendmsg);

        // All reads share one try, so an exception stops reading at that point; the fields after
        // it stay null and only the stack trace is printed.
        try {
            mcustname = getIntent().getExtras().getString("CusT");

            mmobileno = getIntent().getExtras().getString("Mobile");
            mpickup = getIntent().getExtras().getString("Pick");
            mvia = getIntent().getExtras().getString("Via");

            mdrop = getIntent().getExtras().getString("Drop");

            stop1 = getIntent().getExtras().getString("ssStop1");
            stop2 = getIntent().getExtras().getString("ssStop2");
            stop3 = getIntent().getExtras().getString("ssStop3");
            stop4 = getIntent().getExtras().getString("ssStop4");
            stop5 = getIntent().getExtras().getString("ssStop5");
            stop6 = getIntent().getExtras().getString("ssStop6");
            stop7 = getIntent().getExtras().getString("ssStop7");

            mfare = getIntent().getExtras().getString("Fare");
            mdate = getIntent().getExtras().getString("Date");
            mtime = getIntent().getExtras().getString("Time");
            mtype = getIntent().getExtras().getString("Type");
            Log.v("TYPE", mtype);
            mdriverphone = getIntent().getExtras().getString("driver_phone");
            mvehical = getIntent().getExtras().getString("Vehical");
            mnote = getIntent().getExtras().getString("Note");
            mflightno = getIntent().getExtras().getString("Flight");

            mcaller = getIntent().getExtras().getString("Caller");
            mgrav = getIntent().getExtras().getString("Gratutity");
            mcarp = getIntent().getExtras().getString("Carp");
            mwttime = getIntent().getExtras().getString("Wttime");
            mextra = getIntent().getExtras().getString("Extra");

            mluggage = getIntent().getExtras().getString("Luggage");
            mnumof = getIntent().getExtras().getString("Numof");

            bookingFees = getIntent().getExtras().getString("BookingFees");
            mtelephone = getIntent().getExtras().getString("TelePhone");
        } catch (Exception e) {
            e.printStackTrace();
        }

        driver_mobile = mtelephone;
        // Account always opens the text, and the Passenger line follows only when Caller is
        // non-empty; with CusT "Acme" and Caller "" the text so far is just "Account : Acme".
        if (mcaller.length() != 0) {
            messageWithAccount = "Account" + " : " + mcustname +
                    "\nPassenger" + " : " + mcaller;
        } else {
            messageWithAccount = "Account" + " : " + mcustname;
        }
        if (mmobileno.length() != 0) {
            messageWithMobile = messageWithAccount + "\nMoblie Number" + " : " + mmobileno;
        } else {
            messageWithMobile = messageWithAccount;
        }
        // The Pick Up line is always written, even for an empty pickup; the Via Address line is
        // added in the same stage only when present.
        if (mvia.length() != 0) {
            messageWithPickUp = messageWithMobile + "\nPick Up" + " : " + mpickup
                    + "\nVia Address" + " : " + mvia;
        } else {
            messageWithPickUp = messageWithMobile + "\nPick Up" + " : " + mpickup;
        }
        // The stop labels use " :" with no space after the colon, unlike most other labels; each
        // of the seven stops is added or skipped on its own, so a gap such as Stop2 empty and
        // Stop3 set prints Stop1 and then Stop3.
        if (stop1.length() != 0) {
            messageWithStop1 = messageWithPickUp + "\nStop1" + " :" + stop1;
        } else {
            messageWithStop1 = messageWithPickUp;
        }

        if (stop2.length() != 0) {
            messageWithStop2 = messageWithStop1 + "\nStop2" + " :" + stop2;
        } else {
            messageWithStop2 = messageWithStop1;
        }

        if (stop3.length() != 0) {
            messageWithStop3 = messageWithStop2 + "\nStop3" + " :" + stop3;
        } else {
            messageWithStop3 = messageWithStop2;
        }

        if (stop4.length() != 0) {
            messageWithStop4 = messageWithStop3 + "\nStop4" + " :" + stop4;
        } else {
            messageWithStop4 = messageWithStop3;
        }

        if (stop5.length() != 0) {
            messageWithStop5 = messageWithStop4 + "\nStop5" + " :" + stop5;
        } else {
            messageWithStop5 = messageWithStop4;
        }

        if (stop6.length() != 0) {
            messageWithStop6 = messageWithStop5 + "\nStop6" + " :" + stop6;
        } else {
            messageWithStop6 = messageWithStop5;
        }

        if (stop7.length() != 0) {
            messageWithStop7 = messageWithStop6 + "\nStop7" + " :" + stop7;
        } else {
            messageWithStop7 = messageWithStop6;
        }

        // Drop Off is always added, and Fare follows it only when the fare is neither empty nor
        // the text "0"; Fare "0" gives only the Drop Off line, while Fare "25" adds "Fare : 25".
        if (mfare.length() != 0 && !mfare.equalsIgnoreCase("0")) {
            messageWithDropOff = messageWithStop7 + "\nDrop Off" + " : " +
                    mdrop +
                    "\nFare" + " : " + mfare;
        } else {
            messageWithDropOff = messageWithStop7 + "\nDrop Off" + " : " +
                    mdrop;
        }
        if (mdate.length() != 0) {
            messageWithDate = messageWithDropOff + "\nDate" + " : " + mdate;
        } else {
            messageWithDate = messageWithDropOff;
        }
        if (mtime.length() != 0) {
            messageWithTime = messageWithDate + "\nTime" + " : " + mtime;
        } else {
            messageWithTime = messageWithDate;
        }
        if (mtype.length() != 0) {
            messageWithPayment = messageWithTime + "\nPayment" + " : " + mtype;
        } else {
            messageWithPayment = messageWithTime;
        }
        if (mvehical.length() != 0) {
            messageWithVehicle = messageWithPayment + "\nVehical Type" + " : " + mvehical;
        } else {
            messageWithVehicle = messageWithPayment;
        }
        if (mnote.length() != 0) {
            messageWithComments = messageWithVehicle + "\nComments" + " : " + mnote;
        } else {
            messageWithComments = messageWithVehicle;
        }
        if (mflightno.length() != 0) {
            messageWithFlight = messageWithComments + "\nFlight No" + " : " + mflightno;
        } else {
            messageWithFlight = messageWithComments;
        }

        if (mgrav.length() != 0) {
            messageWithGratuity = messageWithFlight + "\nGratutiy" + " : " + mgrav;
        } else {
            messageWithGratuity = messageWithFlight;
        }
        if (mcarp.length() != 0) {
            messageWithCarPark = messageWithGratuity + "\nCar Park" + " : " + mcarp;
        } else {
            messageWithCarPark = messageWithGratuity;
        }
        // Waiting time, extras, passenger count and booking fees are skipped when empty or exactly
        // "0"; the test compares text, so "0.0" or "00" would still be printed.
        if (mwttime.length() != 0 && !mwttime.equalsIgnoreCase("0")) {
            messageWithWaitingTime = messageWithCarPark + "\nWaiting Time" + " : " + mwttime;
        } else {
            messageWithWaitingTime = messageWithCarPark;
        }
        if (mextra.length() != 0 && !mextra.equalsIgnoreCase("0")) {
            messageWithExtras = messageWithWaitingTime + "\nExtras" + " : " + mextra;
        } else {
            messageWithExtras = messageWithWaitingTime;
        }
        // Luggage is skipped only for "0"; an empty Luggage extra still adds a "Luggage : " line
        // with no value.
        if (!mluggage.equalsIgnoreCase("0")) {
            messageWithLuggage = messageWithExtras + "\nLuggage" + " : " + mluggage;
        } else {
            messageWithLuggage = messageWithExtras;
        }
        if (mnumof.length() != 0 && !mnumof.equalsIgnoreCase("0")) {
            messageWithPassengerCount = messageWithLuggage + "\nNumber of People" + " : " + mnumof;
        } else {
            messageWithPassengerCount = messageWithLuggage;
        }
        // The finished text is stored back into messageWithStop1; its earlier value is no longer
        // needed, because every later stage already contains it.
        if (bookingFees.length() != 0 && !bookingFees.equalsIgnoreCase("0")) {
            messageWithStop1 = messageWithPassengerCount + "\nBooking Fees" + " :" + bookingFees;
        } else {
            messageWithStop1 = messageWithPassengerCount;
        }
        mstoretxt = messageWithStop1;

        // The user sees exactly the text that Send will later place in the SMS body.
        msgtxt.setText(mstoretxt);

        mback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes this screen without sending anything.
                finish();
            }
        });
        sendmsg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Takes the text as it was built in onCreate; edits to the on-screen view do not
                // reach the message.
                messagetext = mstoretxt;

                try {
                    // Addresses the SMS to driver_phone, not to the TelePhone value copied into
                    // driver_mobile. ACTION_SENDTO with the sms_body extra opens the SMS app
                    // prefilled, and the user still confirms the send there; if no app accepts the
                    // intent, startActivity throws and the toast is shown.
                    Uri uri = Uri.parse("smsto:" + mdriverphone);
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    it.putExtra("sms_body", messagetext);
                    startActivity(it);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),
                            "SMS failed, please try again later!", Toast.LENGTH_LONG)
                            .show();
                    e.printStackTrace();
                }
            }
        });

    }
}
