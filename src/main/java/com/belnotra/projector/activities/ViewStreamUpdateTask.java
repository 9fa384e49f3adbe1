package com.belnotra.projector.activities;

/**
 * Runnable that calls showBadConnection on the bound activity when posted.
 */
final class ViewStreamUpdateTask implements Runnable {
    private final ViewStreamActivity activity;

    private ViewStreamUpdateTask(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    public static Runnable createViewStreamUpdateTask(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamUpdateTask(viewStreamActivity);
    }

    @Override
    public void run() {
        this.activity.showBadConnection();
    }
}
