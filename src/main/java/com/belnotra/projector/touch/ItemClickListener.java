/*
 * Callback receiving the touched item view and its adapter position.
 */
package com.belnotra.projector.touch;

import android.view.View;

public interface ItemClickListener {

    public void onItemClick(View view, int position);
}
