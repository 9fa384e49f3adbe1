/*
 * Callback that RecyclerItemClickListener fires for a tap on list space with no item under it.
 */
package com.belnotra.projector.util;

public interface OnEmptyAreaClickListener {
    void onEmptyAreaClick();
}
