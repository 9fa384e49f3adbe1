/*
 * Wires the stream screen's video container and loading wheel to their fields by resource id, and
 * clears both fields on unbind. Both lookups are required, so a layout that lacks either id fails
 * during bind instead of leaving a field null.
 */
package com.belnotra.projector.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.zenvatix.android.R;

public class ViewStreamActivity$$ViewBinder<T extends com.belnotra.projector.activities.ViewStreamActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mVideoView = ((RelativeLayout)finder.castView(
      (View)finder.findRequiredView(source, R.id.streamVideoView, "field 'mVideoView'"), R.id.streamVideoView, "field 'mVideoView'"));
    target.pbLoader = ((ProgressWheel)finder.castView(
      (View)finder.findRequiredView(source, R.id.pbLoading, "field 'pbLoader'"), R.id.pbLoading, "field 'pbLoader'"));
  }

  @Override
  public void unbind(T target)
  {
    target.mVideoView = null;
    target.pbLoader = null;
  }
}
