// Stand-in for the VK Android SDK's VKRequest (sign-in and social API service, not rebuilt): runs
// one API method against the stand-in account store (com.vk.sdk.VKStandIn) and answers the listener
// on the main thread.
package com.vk.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.vk.sdk.VKStandIn;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class VKRequest {
    final String method;
    final VKParameters params;
    Class<?> modelClass;

    public VKRequest(String method, VKParameters params) {
        this.method = method;
        this.params = params == null ? new VKParameters() : params;
    }

    public void executeWithListener(final VKRequestListener listener) {
        // Answers on the main thread straight from VKStandIn, while the SDK sends an HTTP request;
        // attemptFailed and onProgress are never called here.
        new Handler(Looper.getMainLooper()).post(() -> {
            VKResponse response;
            try {
                JSONObject json = new JSONObject().put("response", VKStandIn.call(method, params));
                response = new VKResponse(json, parse(json.get("response")));
            } catch (Exception e) {
                listener.onError(new VKError(e.getMessage()));
                return;
            }
            listener.onComplete(response);
        });
    }

    public void setModelClass(Class<?> modelClass) {
        this.modelClass = modelClass;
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

    public enum VKProgressType {
        Download, Upload
    }

    /** Each call does nothing unless overridden. */
    public abstract static class VKRequestListener {
        public void onComplete(VKResponse response) {
        }

        public void onError(VKError error) {
        }

        public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
        }

        public void onProgress(VKProgressType progressType, long bytesLoaded, long bytesTotal) {
        }
    }
}
