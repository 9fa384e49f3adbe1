// Stand-in for Fabric (io.fabric.sdk.android.Fabric, obfuscated a.a.a.a.g): crash reporting, not rebuilt; does nothing.
package a.a.a.a;

import android.content.Context;

public final class g {
    private g() {
    }

    /** with(context, kits) */
    public static void a(Context context, Object... kits) {
    }
}
