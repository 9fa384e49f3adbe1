/*
 * Picasso load callback that takes no action on either outcome; success and error both return at
 * once.
 */
package com.belnotra.projector.adapters;

import com.squareup.picasso.Callback;

class GridPopularNoopListener implements Callback {


    final GridPopularAdapter adapter;

    GridPopularNoopListener(GridPopularAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }
}
