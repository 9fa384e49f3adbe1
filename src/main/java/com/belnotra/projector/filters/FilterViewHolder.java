/*
 * Holds the icon, adjust marker and name of one row. ButterKnife.bind in the constructor fills the
 * annotated fields, so they are set before the adapter binds data to them.
 */
package com.belnotra.projector.filters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvatix.android.R;

class FilterViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.ivFilterPic) ImageView ivFilterPic;
    @Bind(R.id.ivAdjustFilter) ImageView ivAdjustFilter;
    @Bind(R.id.tvFilterName) TextView tvFilterName;
    final FilterAdapter adapter;

    public FilterViewHolder(FilterAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        ButterKnife.bind(this, v);
    }
}
