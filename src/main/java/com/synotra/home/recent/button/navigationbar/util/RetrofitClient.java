package com.synotra.home.recent.button.navigationbar.util;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;
    /**
     * Builds a new client on every call and overwrites the cached static field.
     */
    public static Retrofit buildRetrofit() {

        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        // The base URL is a setting so that runs and tests can point it at this machine.
        apiBuilder.baseUrl(System.getProperty("navigation.config.url", "https://raw.githubusercontent.com/"));

        // Registers the converter factory used to parse response bodies.
        apiBuilder.addConverterFactory(GsonConverterFactory.create());
        // Callbacks run on the main thread, as on a device (Retrofit tells Android by the VM name alone).
        apiBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        retrofit = apiBuilder.build();
        return retrofit;
    }
}
