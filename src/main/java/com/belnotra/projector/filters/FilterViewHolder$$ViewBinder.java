/*
 * Fills the three view fields of FilterViewHolder from a row by id, casting each to its field's
 * type, and sets them back to null on unbind.
 */
package com.belnotra.projector.filters;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvatix.android.R;

public class FilterViewHolder$$ViewBinder<T extends FilterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder , T target , Object source) {
        View view;

        // findRequiredView fails with the given field text when the id is absent, so a row layout
        // lacking any of the three ids breaks at bind time.
        view = finder.findRequiredView(source, R.id.ivFilterPic, "field 'ivFilterPic'");
        target.ivFilterPic = finder.castView(view, R.id.ivFilterPic, "field 'ivFilterPic'");
        view = finder.findRequiredView(source, R.id.ivAdjustFilter, "field 'ivAdjustFilter'");
        target.ivAdjustFilter = finder.castView(view, R.id.ivAdjustFilter, "field 'ivAdjustFilter'");
        view = finder.findRequiredView(source, R.id.tvFilterName, "field 'tvFilterName'");
        target.tvFilterName = finder.castView(view, R.id.tvFilterName, "field 'tvFilterName'");
    }

    @Override
    public void unbind(T target) {
        target.ivFilterPic = null;
        target.ivAdjustFilter = null;
        target.tvFilterName = null;
    }
}
