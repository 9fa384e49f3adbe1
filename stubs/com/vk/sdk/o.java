// Stand-in for the VK Android SDK's VKSdk (obfuscated o) as the code initializes it; VKSdk holds the rest.
package com.vk.sdk;

import android.content.Context;

public class o {
    static Context context;

    /** initialize */
    public static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
