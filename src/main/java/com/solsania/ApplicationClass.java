/*
 * Keeps a static reference to the running Application and its default preferences, both set in
 * onCreate, so getOfficeName can return the stored office name, or an empty string when none is
 * saved.
 */
package com.solsania;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ApplicationClass extends Application {
    public static ApplicationClass mInstance;
    SharedPreferences mSharedPref;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mSharedPref = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public String getOfficeName() {
        return mSharedPref.getString("offlineofficename", "");
    }
}
