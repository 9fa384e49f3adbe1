// Stand-in for Play services' GcmReceiver (a push service, not rebuilt): hands a received message
// to the app's service that listens for com.google.android.c2dm.intent.RECEIVE.
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(ACTION_RECEIVE).setPackage(context.getPackageName());
        if (intent.getExtras() != null) {
            service.putExtras(intent.getExtras());
        }
        // Started without a wake lock, unlike Play services' receiver, which holds one.
        context.startService(service);
    }
}
