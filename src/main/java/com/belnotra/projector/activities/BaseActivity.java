/*
 * Registers the subclass's networkReceiver for connectivity broadcasts on resume and unregisters
 * it on pause, so it never stays registered while the screen is paused.
 */
package com.belnotra.projector.activities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. Each screen sets networkReceiver before super.onResume(); it hears
 * connectivity changes while the screen is resumed.
 */
public class BaseActivity extends AppCompatActivity {

    protected BroadcastReceiver networkReceiver;
    /**
     * Records exactly which receiver was registered, so onPause unregisters that one even if a
     * subclass has replaced networkReceiver since; null means nothing is registered.
     */
    private BroadcastReceiver registeredReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        if (networkReceiver != null) {
            registeredReceiver = networkReceiver;
            registerReceiver(registeredReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onPause() {
        if (registeredReceiver != null) {
            unregisterReceiver(registeredReceiver);
            registeredReceiver = null;
        }
        // Unregistering before super.onPause mirrors onResume, which registers only after
        // super.onResume has run.
        super.onPause();
    }
}
