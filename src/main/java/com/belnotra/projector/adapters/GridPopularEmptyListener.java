/*
 * Picasso image-load callback whose success and error handlers both do nothing, so the load result
 * is ignored.
 */
package com.belnotra.projector.adapters;

import com.squareup.picasso.Callback;

class GridPopularEmptyListener implements Callback {


    final GridPopularAdapter adapter;

    GridPopularEmptyListener(GridPopularAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }
}
