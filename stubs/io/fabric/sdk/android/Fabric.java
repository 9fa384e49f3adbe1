// Stand-in for Fabric (io.fabric.sdk.android.Fabric): crash reporting, not rebuilt; does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    /**
     * Does nothing here, so no kit starts.
     */
    public static void with(Context context, Object... kits) {
    }
}
