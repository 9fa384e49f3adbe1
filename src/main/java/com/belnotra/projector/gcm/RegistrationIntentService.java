/*
 * Background worker that fetches the instance-ID push token for the configured sender id and sends
 * it to the server through QueryDispatcher. A preferences flag records whether this succeeded.
 */
package com.belnotra.projector.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belnotra.projector.events.client.ClientSendPushTokenEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.google.android.gms.iid.InstanceID;
import com.zenvatix.android.R;

public class RegistrationIntentService extends IntentService {

    public static final String SENT_TOKEN_KEY = "SENT_TOKEN_TO_SERVER";
    private static final String WORKER_NAME = "IDListenerService";

    public RegistrationIntentService() {
        // The name given to the base class only labels the worker thread.
        super("IDListenerService");
    }

    private void sendTokenToServer(String token) {
        QueryDispatcher.instance.send(ClientSendPushTokenEvent.getTokenQuery(token));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            // getToken blocks and may throw. It runs in onHandleIntent, which is already on the
            // worker thread.
            this.sendTokenToServer(InstanceID.getInstance(this).getToken(this.getString(R.string.gcm_SenderId), "GCM", null));
            // The flag is set true once the token has been handed to QueryDispatcher, which is
            // done by send() returning without throwing.
            preferences.edit().putBoolean("SENT_TOKEN_TO_SERVER", true).apply();
        }
        catch(Exception e) {
            e.printStackTrace();
            // Any failure, whether fetching or sending, is caught here and sets the flag to false.
            preferences.edit().putBoolean("SENT_TOKEN_TO_SERVER", false).apply();
        }
    }
}
