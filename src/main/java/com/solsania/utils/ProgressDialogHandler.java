package com.solsania.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One modal "Please wait..." dialog shared by the screens. Showing again replaces the one up, and
 * hiding when none is up does nothing.
 */
public class ProgressDialogHandler {

    private static ProgressDialog progressDialog;
    // The screen that showed the dialog.
    private static Context owner;

    public static void showProgress(Context context) {
        hideProgress();
        progressDialog = new ProgressDialog(context);
        owner = context;
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        owner = null;
    }

    /** Hides the dialog if that screen showed it: a screen being destroyed takes its own dialog down. */
    public static void hideProgress(Context context) {
        if (context == owner) {
            hideProgress();
        }
    }
}
