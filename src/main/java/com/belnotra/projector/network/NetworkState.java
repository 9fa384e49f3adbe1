/*
 * Classifies the device's active network as Wi-Fi, mobile or none through ConnectivityManager, and
 * maps that class to a short text label. getConnectionDescription calls getConnectionType, so both
 * use the same three codes.
 */
package com.belnotra.projector.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {

    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NONE = 0;

    public static int getConnectionType(final Context context) {
        // The result starts as none, so having no active network, or having one of any other type
        // such as Ethernet, yields 0.
        int result = TYPE_NONE;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if(activeNetwork != null) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                result = TYPE_WIFI;
            } else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                result = TYPE_MOBILE;
            }
        }

        return result;
    }

    public static String getConnectionDescription(final Context context) {
        int connectionType = NetworkState.getConnectionType(context);
        // Each of the three codes gets its own label.
        String description = null;

        if(connectionType == TYPE_WIFI) {
            description = "Wifi enabled";
        } else if(connectionType == TYPE_MOBILE) {
            description = "Mobile data enabled";
        } else if(connectionType == TYPE_NONE) {
            description = "Not connected to Internet";
        }

        return description;
    }

}
