/*
 * Shows the activity_confirm_shift layout and nothing more; it reads no extras and sets no
 * listeners.
 */
package com.solsania.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solsania.R;

public class ConfirmShiftActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_shift);
    }
}
