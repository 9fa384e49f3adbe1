/*
 * Runnable form of ViewStreamActivity.resumeAfterBadConnection, built through a static factory so
 * the call can be posted.
 */
package com.belnotra.projector.activities;

/**
 * Runnable that calls resumeAfterBadConnection on the bound activity when posted.
 */
final class ViewStreamResumeTask implements Runnable {
    private final ViewStreamActivity activity;

    private ViewStreamResumeTask(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    /**
     * Returns a fresh task bound to the given activity on each call.
     */
    public static Runnable createViewStreamResumeTask(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamResumeTask(viewStreamActivity);
    }

    @Override
    public void run() {
        this.activity.resumeAfterBadConnection();
    }
}
