// Stand-in for the VK Android SDK's VKSdk (sign-in service, not rebuilt). login signs in the
// stand-in's user (VKStandIn.signedInUserId) and, as the service's own screen would, ends in the
// calling activity's onActivityResult; onActivityResult then hands the token to the callback.
package com.vk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class VKSdk extends o {
    static final int REQUEST_CODE = 0xBEAF;
    private static final String EXTRA_TOKEN = "access_token";
    private static final String EXTRA_USER_ID = "user_id";

    public static void login(final Activity activity, String... scope) {
        final Intent data = new Intent();
        final int result;
        if (VKStandIn.signedInUserId != 0) {
            data.putExtra(EXTRA_TOKEN, "token-" + VKStandIn.signedInUserId + "-" + System.nanoTime());
            data.putExtra(EXTRA_USER_ID, VKStandIn.signedInUserId);
            result = Activity.RESULT_OK;
        } else {
            result = Activity.RESULT_CANCELED;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CODE, result, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, l<j> callback) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_TOKEN)) {
            j old = j.current;
            j token = new j(data.getStringExtra(EXTRA_TOKEN), data.getIntExtra(EXTRA_USER_ID, 0));
            for (k tracker : k.trackers) {
                tracker.a(old, token);
            }
            callback.a(token);
        } else {
            callback.a(new com.vk.sdk.api.VKError("User canceled request"));
        }
        return true;
    }
}
