// Stand-in for Let's RuntimePermissionRequest: retry runs the request again.
package com.canelmas.let;

public class RuntimePermissionRequest {
    private final Runnable request;

    public RuntimePermissionRequest(Runnable request) {
        this.request = request;
    }

    public void retry() {
        request.run();
    }
}
