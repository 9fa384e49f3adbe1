// Stand-in for Let's RuntimePermissionListener.
package com.canelmas.let;

import java.util.List;

public interface RuntimePermissionListener {
    void onShowPermissionRationale(List<String> permissions, RuntimePermissionRequest request);

    void onPermissionDenied(List<DeniedPermission> deniedPermissions);
}
