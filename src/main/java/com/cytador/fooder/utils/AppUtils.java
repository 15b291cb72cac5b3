package com.cytador.fooder.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class AppUtils {
    /**
     * True when the active network is connected. It says nothing about whether the server can be
     * reached.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showNetworkNotAvailableMsg(Context context) {
        Toast.makeText(context, "No internet connection. Please check your network and try again", Toast.LENGTH_SHORT).show();
    }
}
