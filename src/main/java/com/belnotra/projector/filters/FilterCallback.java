/*
 * Declares hooks for a label, previewing and applying a filter, and previewing an intensity value.
 */
package com.belnotra.projector.filters;

public interface FilterCallback {

    String getLabel();

    void onPreview(Filter filter);

    void onApply(Filter filter);

    void onIntensityPreview(int intensity);
}
