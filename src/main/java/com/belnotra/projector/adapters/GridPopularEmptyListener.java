package com.belnotra.projector.adapters;

/**
 * Both callbacks do nothing, so events delivered here are ignored.
 */
class GridPopularEmptyListener implements com.h.a.m {


    final GridPopularAdapter adapter;

    GridPopularEmptyListener(GridPopularAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
