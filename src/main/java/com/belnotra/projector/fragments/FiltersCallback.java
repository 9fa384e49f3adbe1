/*
 * Receives filter panel callbacks for PreviewFragment and keeps its filter choice in step with the
 * camera preview and the later stream settings. Preview changes go to the fragment's
 * filtersListener and are recorded in selectedFilterName and filterIntensity. Applying a filter
 * closes the panel, shows the settings block and normal background again, and updates the filter
 * icon.
 */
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

    /**
     * Cancelling changes nothing, so the last previewed filter and intensity stay recorded for
     * StreamSettings.
     */
    @Override
    public void onCancelled() {
    }

    /**
     * The intensity goes to the filters listener and is also stored in filterIntensity, which
     * StartStreamEventHandler passes to StreamSettings.
     */
    @Override
    public void onIntensityChanged(int intensity) {
        fragment.filtersListener.onIntensityPreview(intensity);
        fragment.filterIntensity = intensity;
    }

    @Override
    public void onFilterChanged(Filter filter) {
        // The filter code and its intensity are kept for StreamSettings.
        fragment.selectedFilterName = filter.getCode();
        fragment.filterIntensity = filter.getIntensity();
        fragment.filtersListener.onPreview(filter);
    }

    @Override
    public void onFilterApplied(Filter selectedFilter) {
        fragment.rlStreamSettings.setVisibility(View.VISIBLE);
        fragment.previewBackground.setBackgroundResource(R.drawable.preview_bg_normal);
        fragment.filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // An empty description is treated as no filter: it picks the off icon and, below, shows a
        // tooltip; any other description picks the on icon.
        fragment.ivFilters.setImageResource(selectedFilter.getDescription().isEmpty() ? R.drawable.ic_filter_off : R.drawable.ic_filter_on);
        if (selectedFilter.getDescription().isEmpty())
            fragment.showTooltip(fragment.ivFilters, "Фильтр выключен");
        // The selected code is tracked on every apply, the no-filter case included.
        Analytics.trackSelectFilter(selectedFilter.getCode());
    }
}
