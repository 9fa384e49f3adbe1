package com.belnotra.projector.adapters;

/**
 * Like GridPopularEmptyListener, both callbacks do nothing.
 */
class GridPopularNoopListener implements com.h.a.m {


    final GridPopularAdapter adapter;

    GridPopularNoopListener(GridPopularAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
