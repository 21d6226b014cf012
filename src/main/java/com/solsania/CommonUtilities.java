/*
 * Holds shared constants and a helper that broadcasts a message for the UI to display.
 */
package com.solsania;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class CommonUtilities
{
	public static final String TAG = "TBMS Operator";
	public static final String SENDER_ID = "YOUR_SENDER_ID";
	public static final String DISPLAY_MESSAGE_ACTION = "com.tbms_operator.DISPLAY_MESSAGE";
	public static final String EXTRA_MESSAGE = "message";

	/**
	 * Notifies UI to display a message.
	 */
	public static void displayMessage(Context context, String message) {
		// Receivers registered for DISPLAY_MESSAGE_ACTION get the text under the EXTRA_MESSAGE
		// key.
		Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
		intent.putExtra(EXTRA_MESSAGE, message);
		Log.e("CommonUtils Message","message");
		context.sendBroadcast(intent);
	}
}
