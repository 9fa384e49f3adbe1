package com.belnotra.projector.util;

public class FeatureFlags {

    /**
     * Whether the filters button is hidden; always false, so it shows.
     */
    public static boolean areFiltersHidden() {
        return false;
    }

}
