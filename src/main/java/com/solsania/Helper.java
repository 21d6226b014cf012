package com.solsania;

import android.content.Context;

/**
 * Static form of ConnectionDetector's network check.
 */
public class Helper {

    public static boolean checkInternetConnection(Context context) {
        return new ConnectionDetector(context).isConnectingToInternet();
    }
}
