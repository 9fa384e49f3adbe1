/*
 * Binds the dialog's list and save button by id and attaches debounced listeners to the save and
 * cancel buttons that call back into the dialog. Unbind clears the two fields but leaves the click
 * listeners on the views.
 */
package com.belnotra.projector.vk;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class VKShareDialog$$ViewBinder<T extends VKShareDialog> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvVKGroups, "field 'lvVkGroups'");
    target.lvVkGroups = finder.castView(view, R.id.lvVKGroups, "field 'lvVkGroups'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'saveShareList'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new SaveClickListener(this, target));
    // The cancel button is not stored. It only gets a listener.
    view = finder.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.lvVkGroups = null;
    target.btnSave = null;
  }
}
