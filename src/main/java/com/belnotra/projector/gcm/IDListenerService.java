/*
 * Starts RegistrationIntentService each time the instance-ID token refreshes, so the new push
 * token is sent to the server.
 */
package com.belnotra.projector.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class IDListenerService extends InstanceIDListenerService {

    private static final String TAG = "MyInstanceIDLS";

    public IDListenerService() {
        super();
    }

    @Override
    public void onTokenRefresh() {
        this.startService(new Intent(this, RegistrationIntentService.class));
    }
}
