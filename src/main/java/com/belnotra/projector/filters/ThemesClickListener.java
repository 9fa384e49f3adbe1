/*
 * Forwards clicks on the themes tab button to FiltersLayout.onThemesClick, which shows the theme
 * list; the listener is attached in FiltersLayout.onFinishInflate.
 */
package com.belnotra.projector.filters;

import android.view.View;

final class ThemesClickListener implements View.OnClickListener {
    private final FiltersLayout layout;

    private ThemesClickListener(FiltersLayout filtersLayout) {
        this.layout = filtersLayout;
    }

    public static View.OnClickListener create(FiltersLayout filtersLayout) {
        return new ThemesClickListener(filtersLayout);
    }

    @Override public void onClick(View view) {
        layout.onThemesClick(view);
    }
}
