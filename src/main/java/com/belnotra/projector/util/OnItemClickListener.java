/*
 * Callback that receives the tapped item view and its adapter position from
 * RecyclerItemClickListener.
 */
package com.belnotra.projector.util;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
