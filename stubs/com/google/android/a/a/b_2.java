// Stand-in for ExoPlayer r1's AudioCapabilitiesReceiver (obfuscated b_2): register tells the
// listener the device's audio capabilities (plain stereo here); unregister stops it.
package com.google.android.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private final e listener;
    private boolean registered;

    public b_2(Context context, e listener) {
        this.listener = listener;
    }

    /** register */
    public void a() {
        registered = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registered) {
                listener.a(new a_2(2));
            }
        });
    }

    /** unregister */
    public void b() {
        registered = false;
    }
}
