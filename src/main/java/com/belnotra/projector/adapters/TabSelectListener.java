package com.belnotra.projector.adapters;

public interface TabSelectListener {
    /**
     * Receives the index of the selected tab.
     */
    void onTabSelected(int tab);
}
