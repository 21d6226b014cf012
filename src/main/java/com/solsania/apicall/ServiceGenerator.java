package com.solsania.apicall;

import android.os.Handler;
import android.os.Looper;

import com.solsania.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client for APIInterface. Callbacks run on the main thread, as the
 * callers update views from them.
 */
public class ServiceGenerator {

    // The folder of the guard web service (Constants.smsHeader); APIInterface posts to wsguardopv1.php in it.
    private static final String BASE_URL = Constants.smsHeader.substring(0, Constants.smsHeader.lastIndexOf('/') + 1);
    private static APIInterface service;

    public static APIInterface getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(APIInterface.class);
        }
        return service;
    }
}
