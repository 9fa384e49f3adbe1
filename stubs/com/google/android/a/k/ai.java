// Stand-in for ExoPlayer r1's util.Util (obfuscated a.k.ai): getUserAgent.
package com.google.android.a.k;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ai {
    private ai() {
    }

    /** getUserAgent */
    public static String a(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
