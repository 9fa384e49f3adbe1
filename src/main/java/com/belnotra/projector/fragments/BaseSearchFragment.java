/*
 * Search page contract: subclasses filter by a query string, and isLocal defaults to false.
 */
package com.belnotra.projector.fragments;

import android.support.v4.app.Fragment;

public abstract class BaseSearchFragment extends Fragment {
    public abstract void filter(String query);
    public boolean isLocal() {
        return false;
    }
}
