/*
 * Hands each selection reported by FilterAdapter to FiltersLayout.selectFilterAt, which applies
 * the entry to the sliders, tells the listener and scrolls the row.
 */
package com.belnotra.projector.filters;

final class FilterSelectForwarder implements FilterSelectListener {
    private final FiltersLayout layout;

    private FilterSelectForwarder(FiltersLayout filtersLayout) {
        this.layout = filtersLayout;
    }

    public static FilterSelectListener create(FiltersLayout filtersLayout) {
        return new FilterSelectForwarder(filtersLayout);
    }

    @Override public void onFilterSelected(int index, Filter filter) {
        layout.selectFilterAt(index, filter);
    }
}
