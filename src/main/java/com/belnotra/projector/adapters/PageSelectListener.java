/*
 * Callback that receives the index of a newly selected page.
 */
package com.belnotra.projector.adapters;

public interface PageSelectListener {
    void onPageSelected(int page);
}
