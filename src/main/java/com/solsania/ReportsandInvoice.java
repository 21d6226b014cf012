/*
 * Menu screen for reports that asks for storage read and write permission on creation, then wires
 * three buttons to open the customer invoice, driver statement and job sheet total screens.
 * Tapping the logo image closes the screen. The permission result arrives in
 * onRequestPermissionsResult under request code 2000. There, anything short of both grants shows a
 * toast and may ask again.
 */
package com.solsania;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * ReportandInvoice is a Page Class to invoke Other Pages and Initiate Buttons and Set Click Listeners
 */

public class ReportsandInvoice extends Activity {
    ImageView mainmenu;
    Button mcustomerinvoice,mdriverstatement,mjobsheettotal ;

    /**
     * Requests only when neither permission is granted, since both checks must be true.
     */
    private void askForPermission()
    {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                )
        {
            // The request runs asynchronously; 2000 must match the case in
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode) {
            case 2000: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        &&(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                } else {

                    // permission denied: ask again, unless the user chose not to be asked again
                    Toast.makeText(ReportsandInvoice.this,"Permission Necessary to use this feature",Toast.LENGTH_SHORT).show();
                    // Only the write permission's rationale decides whether to ask again.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        askForPermission();
                }
                // Codes other than 2000 are ignored.
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asking before setContentView does not block layout, because the permission dialog
        // answers later through the callback.
        askForPermission();
        setContentView(R.layout.activity_reportsandinvoice);

        mainmenu=(ImageView)findViewById(R.id.rpivmaenu);
        mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        mcustomerinvoice=(Button)findViewById(R.id.rpivcustomerinvoice);
        mcustomerinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ReportsandInvoice.this,CustomerInvoice.class);
                startActivity(i);
            }
        });

        mdriverstatement=(Button)findViewById(R.id.rpivdriverstatement);
        mdriverstatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ReportsandInvoice.this,DriverStatement.class);
                startActivity(i);
            }
        });

        mjobsheettotal=(Button)findViewById(R.id.rpivjobsheettotal);
        mjobsheettotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ReportsandInvoice.this,JobSheetTotal.class);
                startActivity(i);
            }
        });
    }
}
