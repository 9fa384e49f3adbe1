/*
 * Callback through which a fragment reports a change in its loaded state.
 */
package com.belnotra.projector.fragments;

public interface FragmentListener {
    void onStateChanged(boolean loaded);
}
