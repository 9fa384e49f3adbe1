/*
 * Receives a tapped entry and its index in the list shown when its row was bound.
 */
package com.belnotra.projector.filters;

public interface FilterSelectListener {
    void onFilterSelected(int index, Filter filter);
}
