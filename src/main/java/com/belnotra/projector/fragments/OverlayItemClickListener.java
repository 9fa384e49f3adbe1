/*
 * Item click listener, built through the create factory, that opens the user dialog for a tapped
 * list item. It passes the clicked view and adapter position unchanged to
 * OverlayFragment.showUserDialog for the bound fragment.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.touch.ItemClickListener;

final class OverlayItemClickListener implements ItemClickListener{
    private final OverlayFragment fragment;

    private OverlayItemClickListener(OverlayFragment f){
        this.fragment = f;
    }

    public static ItemClickListener create(OverlayFragment f){
        return new OverlayItemClickListener(f);
    }

    private static ItemClickListener createHidden(OverlayFragment f){
        return new OverlayItemClickListener(f);
    }


    @Override
    public void onItemClick(View view, int position) {
        OverlayFragment.showUserDialog(fragment, view, position);
    }
}
