// Stand-in for the VK Android SDK's VKSdk (sign-in service, not rebuilt). login signs in the
// stand-in's user (VKStandIn.signedInUserId) and, as the service's own screen would, ends in the
// calling activity's onActivityResult; onActivityResult then hands the token to the callback.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.vk.sdk.api.VKError;

import java.lang.reflect.Method;

public class VKSdk {
    static final int REQUEST_CODE = 0xBEAF;
    private static final String EXTRA_TOKEN = "access_token";
    private static final String EXTRA_USER_ID = "user_id";
    static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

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
                // Calls the activity's onActivityResult by reflection and ignores the scopes,
                // where the SDK opens its own sign-in screen.
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CODE, result, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_TOKEN)) {
            // The new token is not made current here; the SDK stores the signed-in token.
            VKAccessToken old = VKAccessToken.current;
            VKAccessToken token = new VKAccessToken(data.getStringExtra(EXTRA_TOKEN), data.getIntExtra(EXTRA_USER_ID, 0));
            for (VKAccessTokenTracker tracker : VKAccessTokenTracker.trackers) {
                tracker.onVKAccessTokenChanged(old, token);
            }
            callback.onResult(token);
        } else {
            callback.onError(new VKError("User canceled request"));
        }
        return true;
    }
}
