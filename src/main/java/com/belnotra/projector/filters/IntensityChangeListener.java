/*
 * Relays user drags on either intensity slider: both sliders and labels take the value, the
 * layout's listener receives it and the current entry stores it. Changes made in code, or while no
 * listener is set, are ignored.
 */
package com.belnotra.projector.filters;

import android.widget.SeekBar;

class IntensityChangeListener implements SeekBar.OnSeekBarChangeListener {

    final FiltersLayout layout;

    IntensityChangeListener(FiltersLayout filtersLayout) {
        this.layout = filtersLayout;
    }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && layout.listener != null) {
            layout.setFilterSbIntensityValue(progress);
            layout.listener.onIntensityChanged(progress);
            layout.currentFilter.setIntensity(progress);
        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
