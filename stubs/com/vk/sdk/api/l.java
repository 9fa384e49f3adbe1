// Stand-in for the VK Android SDK's VKRequest (obfuscated l): runs one API method against the
// stand-in account store (com.vk.sdk.VKStandIn) and answers the listener on the main thread.
package com.vk.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.vk.sdk.VKStandIn;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class l {
    final String method;
    final j params;
    Class<?> modelClass;

    public l(String method, j params) {
        this.method = method;
        this.params = params == null ? new j() : params;
    }

    /** executeWithListener */
    public void a(final s listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            VKResponse response;
            try {
                JSONObject json = new JSONObject().put("response", VKStandIn.call(method, params));
                response = new VKResponse(json, parse(json.get("response")));
            } catch (Exception e) {
                listener.a(new VKError(e.getMessage()));
                return;
            }
            listener.a(response);
        });
    }

    private Object parse(Object response) throws ReflectiveOperationException {
        if (modelClass == null || !(response instanceof JSONObject)) {
            return null;
        }
        Object model = modelClass.newInstance();
        for (Field field : modelClass.getFields()) {
            if (((JSONObject) response).has(field.getName())) {
                field.set(model, ((JSONObject) response).opt(field.getName()));
            }
        }
        return model;
    }
}
