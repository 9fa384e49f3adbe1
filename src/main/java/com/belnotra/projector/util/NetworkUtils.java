/*
 * Reports whether the active network can be used: a connected Wi-Fi network, or connected mobile
 * data while the phone is not roaming. Any other network type, or no active network at all, yields
 * false.
 */
package com.belnotra.projector.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        final TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, which leads to the
        // false branch below.
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (activeNetworkInfo != null) {
            int networkType = activeNetworkInfo.getType();
            int subNetworkType = activeNetworkInfo.getSubtype();
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                isAvailable = activeNetworkInfo.isConnected();
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                // mobile data counts only when not roaming
                boolean isRoaming = teleManager.isNetworkRoaming();
                isAvailable = isRoaming ? false : activeNetworkInfo.isConnected();
            } else {
                // Types other than Wi-Fi and mobile, such as Ethernet, always give false here.
                isAvailable = false;
            }
        } else {
            isAvailable = false;
        }

        return isAvailable;
    }
}
