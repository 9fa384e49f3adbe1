package com.belnotra.projector.fragments;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import android.view.View;

import com.belnotra.projector.analytics.Analytics;
import com.belnotra.projector.filters.Filter;
import com.belnotra.projector.filters.FilterListener;
import com.zenvatix.android.R;

class FiltersCallback implements FilterListener {

    final PreviewFragment fragment;

    FiltersCallback(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelled() {
    }

    /**
     * The intensity goes to the filters listener and is also stored in titleMaxLength, which
     * StartStreamEventHandler passes as the last StreamSettings argument.
     */
    @Override
    public void onIntensityChanged(int intensity) {
        fragment.filtersListener.onIntensityPreview(intensity);
        fragment.titleMaxLength = intensity;
    }

    @Override
    public void onFilterChanged(Filter filter) {
        // The filter code goes to streamKey and its intensity to titleMaxLength. Both are later
        // placed in StreamSettings.
        fragment.streamKey = filter.getCode();
        fragment.titleMaxLength = filter.getIntensity();
        fragment.filtersListener.onPreview(filter);
    }

    @Override
    public void onFilterApplied(Filter selectedFilter) {
        fragment.rlStreamSettings.setVisibility(View.VISIBLE);
        fragment.previewBackground.setBackgroundResource(R.drawable.preview_bg_normal);
        fragment.filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // An empty description selects the "off" icon and shows a tooltip. The selection is
        // tracked by code in every case.
        fragment.ivFilters.setImageResource(selectedFilter.getDescription().isEmpty() ? R.drawable.ic_filter_off : R.drawable.ic_filter_on);
        if (selectedFilter.getDescription().isEmpty())
            fragment.showTooltip(fragment.ivFilters, "Фильтр выключен");
        Analytics.trackSelectFilter(selectedFilter.getCode());
    }
}
