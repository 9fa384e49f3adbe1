/*
 * Click handler set on each row's icon during binding. It keeps the adapter, the Filter and the
 * position from that bind and passes them to FilterAdapter.selectItem on click.
 */
package com.belnotra.projector.filters;

import android.view.View;

final class FilterItemClickListener implements View.OnClickListener {
    private final FilterAdapter adapter;
    private final Filter filter;
    private final int position;

    private FilterItemClickListener(FilterAdapter filterAdapter, Filter filter, int position) {
        this.adapter = filterAdapter;
        this.filter = filter;
        this.position = position;
    }

    public static View.OnClickListener create(FilterAdapter filterAdapter, Filter filter, int position) {
        return new FilterItemClickListener(filterAdapter, filter, position);
    }

    @Override public void onClick(View view) {
        adapter.selectItem(filter, position, view);
    }
}
