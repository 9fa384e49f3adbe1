package com.belnotra.projector;

public final class Permissions {

    /**
     * Begins with the application ID in BuildConfig, com.zenvatix.android.
     */
    public static final String C2D_MESSAGE_PERMISSION = "com.zenvatix.android.permission.C2D_MESSAGE";

}
