package com.belnotra.projector.activities;

/**
 * Runnable that calls resumeAfterBadConnection on the bound activity when posted.
 */
final class ViewStreamRefreshTask implements Runnable {
    private final ViewStreamActivity activity;

    private ViewStreamRefreshTask(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    public static Runnable createViewStreamRefreshTask(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamRefreshTask(viewStreamActivity);
    }

    @Override
    public void run() {
        this.activity.resumeAfterBadConnection();
    }
}
