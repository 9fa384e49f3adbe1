/*
 * Connects the filter picker to the overlay fragment: intensity and filter changes go to the
 * fragment's filters host, and cancelling or applying a filter hides the sliding filters panel.
 */
package com.belnotra.projector.fragments;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.belnotra.projector.analytics.Analytics;
import com.belnotra.projector.filters.Filter;
import com.belnotra.projector.filters.FilterListener;

import com.zenvatix.android.R;

class OverlayFiltersListener implements FilterListener {
    final OverlayFragment fragment;

    OverlayFiltersListener(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    @Override
    public void onCancelled() {
        fragment.filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    @Override
    public void onIntensityChanged(int intensity) {
        fragment.filtersHost.onIntensityPreview(intensity);
    }

    @Override
    public void onFilterChanged(Filter filter) {
        // The icon shows the off state when the filter's description is empty and the on state
        // otherwise; the filter is then passed to the host.
        fragment.ivFilters.setImageResource(filter.getDescription().isEmpty() ? R.drawable.ic_filter_off_overlay : R.drawable.ic_filter_on_overlay);
        fragment.filtersHost.onApply(filter);
    }

    @Override
    public void onFilterApplied(Filter filter) {
        fragment.filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // Only applied filters are reported to analytics, by code; changes made while browsing are
        // not.
        Analytics.trackSelectFilter(filter.getCode());
    }
}
