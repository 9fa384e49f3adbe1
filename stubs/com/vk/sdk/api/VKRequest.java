// Stand-in for the VK Android SDK's VKRequest (sign-in and social API service, not rebuilt).
package com.vk.sdk.api;

public class VKRequest extends l {

    public VKRequest(String method, j params) {
        super(method, params);
    }

    public void executeWithListener(s listener) {
        a(listener);
    }

    public void setModelClass(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    public enum VKProgressType {
        Download, Upload
    }

    /** The listener under its real names; the stand-in always answers with VKResponse and VKError. */
    public abstract static class VKRequestListener extends s {
        public void onComplete(VKResponse response) {
        }

        public void onError(VKError error) {
        }

        public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
        }

        public void onProgress(VKProgressType progressType, long bytesLoaded, long bytesTotal) {
        }

        @Override
        public final void a(t response) {
            onComplete((VKResponse) response);
        }

        @Override
        public final void a(i error) {
            onError((VKError) error);
        }
    }
}
