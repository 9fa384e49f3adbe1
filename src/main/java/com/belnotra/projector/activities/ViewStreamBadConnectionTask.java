/*
 * Wraps ViewStreamActivity.showBadConnection as a Runnable, so the call can be posted; the task
 * keeps the activity referenced until it runs.
 */
package com.belnotra.projector.activities;

/**
 * Runnable that calls showBadConnection on the bound activity when posted.
 */
final class ViewStreamBadConnectionTask implements Runnable {
    private final ViewStreamActivity activity;

    private ViewStreamBadConnectionTask(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    /**
     * The private constructor leaves this factory as the only way to build a task.
     */
    public static Runnable createViewStreamBadConnectionTask(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamBadConnectionTask(viewStreamActivity);
    }

    @Override
    public void run() {
        this.activity.showBadConnection();
    }
}
