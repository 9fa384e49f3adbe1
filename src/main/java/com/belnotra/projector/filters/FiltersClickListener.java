/*
 * Forwards clicks on the filters tab button to FiltersLayout.onFiltersClick, which shows the
 * filter list; the listener is attached in FiltersLayout.onFinishInflate.
 */
package com.belnotra.projector.filters;

import android.view.View;

final class FiltersClickListener implements View.OnClickListener {
    private final FiltersLayout layout;

    private FiltersClickListener(FiltersLayout filtersLayout) {
        this.layout = filtersLayout;
    }

    public static View.OnClickListener create(FiltersLayout filtersLayout) {
        return new FiltersClickListener(filtersLayout);
    }

    @Override public void onClick(View view) {
        layout.onFiltersClick(view);
    }
}
