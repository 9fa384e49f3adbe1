package com.belnotra.projector.activities;

public class FeedCallTask extends org.aspectj.runtime.internal.AroundClosure {

  public FeedCallTask(Object[] args) {
    super(args);
  }

  /**
   * Expects a FeedActivity at index 0 and a JoinPoint at index 1. Wrong types throw ClassCastException.
   */
  @Override public Object run(Object[] objects) {
    final FeedActivity activity = (FeedActivity) state[0];
    FeedActivity.startStreamActivity(activity, (org.aspectj.lang.JoinPoint) state[1]);
    return null;
  }
}
