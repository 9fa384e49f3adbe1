package com.belnotra.projector.util;

public class FeatureFlags {

    /**
     * Always returns false, so anything gated on it stays off.
     */
    public static boolean isFeatureEnabled() {
        return false;
    }

}
