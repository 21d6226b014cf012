/*
 * Static helpers: openURL turns a string into a URL and opens it in WebViewActivity, routing .pdf
 * links through a viewer prefix. The others hide the keyboard and test for an empty or null
 * String.
 */
package com.solsania;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

public class LocalHelpers {

	private static String pdf = "https://docs.google.com/gview?embedded=true&url=";

	public static void openURL(Context context, String urlString, String title) {

		if (!urlString.startsWith("http")) {
			urlString = "http://" + urlString;
			if (urlString.contains(".pdf"))
				urlString = pdf + urlString;
			WebViewActivity.createNewInstance(context, urlString, title);
			return;
		}

		// "https" strings also reach here, since they start with "http".
		if (URLUtil.isValidUrl(urlString)) {
			if (urlString.contains(".pdf"))
				urlString = pdf + urlString;

			WebViewActivity.createNewInstance(context, urlString, title);
		} else {
			Toast.makeText(context, "Invalid Url", Toast.LENGTH_SHORT).show();
		}
	}

	public static void hideSoftKeyboard(Activity activity) {
		try {
			View view = activity.getCurrentFocus();
			// The keyboard is hidden only when the focused view is an EditText.
			if (view != null && view instanceof EditText) {
				((EditText) view).clearFocus();
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				((EditText) view).setCursorVisible(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isEmptyOrNullStr(String s) {
		// A whitespace-only string such as " " has length 1, so it counts as non-empty.
		return s == null || s.length() < 1;
	}
}
