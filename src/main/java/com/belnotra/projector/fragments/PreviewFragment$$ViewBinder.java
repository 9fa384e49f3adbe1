/*
 * Connects PreviewFragment's twelve view fields to the preview layout and wires click handlers on
 * seven of them. bind looks up each id, failing if a view is missing, casts it into its field and,
 * where the fragment has a click method, attaches a debounced listener that calls it. unbind nulls
 * every field. The click listeners stay on the views themselves.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvatix.android.R;

public class PreviewFragment$$ViewBinder<T extends PreviewFragment> implements ViewBinder<T> {
  /**
   * Any missing view makes findRequiredView fail, and the string argument names the field or
   * method in that failure message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivGeoTag, "field 'ivGeoTag' and method 'onLocationClick'");
    target.ivGeoTag = finder.castView(view, R.id.ivGeoTag, "field 'ivGeoTag'");
    // The DebouncingOnClickListener filters rapid repeat taps before calling the fragment's
    // handler. It captures target, so the handler keeps pointing at this fragment instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'onChatClick'");
    target.ivChat = finder.castView(view, R.id.ivChat, "field 'ivChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onChatClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ivAccessMode, "field 'ivAccessMode' and method 'onPrivacyClick'");
    target.ivAccessMode = finder.castView(view, R.id.ivAccessMode, "field 'ivAccessMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPrivacyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ivFilters, "field 'ivFilters' and method 'onFiltersBtnClick'");
    target.ivFilters = finder.castView(view, R.id.ivFilters, "field 'ivFilters'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFiltersBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareClick'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etStreamTitle, "field 'etStreamTitle'");
    target.etStreamTitle = finder.castView(view, R.id.etStreamTitle, "field 'etStreamTitle'");
    view = finder.findRequiredView(source, R.id.rlStreamSettings, "field 'rlStreamSettings'");
    // rlStreamSettings is a plain View field, so the found view is assigned without a cast.
    target.rlStreamSettings = view;
    // The layout id rlStreamName is bound to the field named previewBackground.
    view = finder.findRequiredView(source, R.id.rlStreamName, "field 'previewBackground'");
    target.previewBackground = view;
    // The start button's handler sends the stream request, so repeat taps are filtered here before
    // the fragment also disables the button.
    view = finder.findRequiredView(source, R.id.btnStartStream, "field 'btnStartStream' and method 'onStartStreamClick'");
    target.btnStartStream = finder.castView(view, R.id.btnStartStream, "field 'btnStartStream'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onStartStreamClick();
      }
    });
    // The sliding_layout view is cast to the filters panel field, whose state the filter button
    // toggles.
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'filtersPanel'");
    target.filtersPanel = finder.castView(view, R.id.sliding_layout, "field 'filtersPanel'");
    view = finder.findRequiredView(source, R.id.ivCreatePoll, "field 'ivCreatePoll' and method 'openPollDialog'");
    target.ivCreatePoll = finder.castView(view, R.id.ivCreatePoll, "field 'ivCreatePoll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.openPollDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutFilters, "field 'layoutFilters'");
    target.layoutFilters = finder.castView(view, R.id.layoutFilters, "field 'layoutFilters'");
  }

  /**
   * Clears exactly the twelve fields that bind set, so none of the bound views are still held
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.ivGeoTag = null;
    target.ivChat = null;
    target.ivAccessMode = null;
    target.ivFilters = null;
    target.ivShare = null;
    target.etStreamTitle = null;
    target.rlStreamSettings = null;
    target.previewBackground = null;
    target.btnStartStream = null;
    target.filtersPanel = null;
    target.ivCreatePoll = null;
    target.layoutFilters = null;
  }
}
