/*
 * Forwards clicks on the save button to FiltersLayout.onApplyClick; FiltersLayout.onFinishInflate
 * attaches it to that button, and instances are made only through create.
 */
package com.belnotra.projector.filters;

import android.view.View;

final class ApplyClickListener implements View.OnClickListener {
    private final FiltersLayout layout;

    private ApplyClickListener(FiltersLayout filtersLayout) {
        this.layout = filtersLayout;
    }

    public static View.OnClickListener create(FiltersLayout filtersLayout) {
        return new ApplyClickListener(filtersLayout);
    }

    @Override public void onClick(View view) {
        layout.onApplyClick(view);
    }
}
