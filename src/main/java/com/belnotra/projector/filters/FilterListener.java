/*
 * Hooks that FiltersLayout calls when an entry is chosen or saved and when a slider is dragged.
 */
package com.belnotra.projector.filters;

public interface FilterListener {
    void onFilterChanged(Filter filter);
    void onFilterApplied(Filter filter);
    void onIntensityChanged(int intensity);

    void onCancelled();
}
