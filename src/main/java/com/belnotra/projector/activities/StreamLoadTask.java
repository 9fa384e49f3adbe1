package com.belnotra.projector.activities;

/**
 * Deferred call to uploadFileWrapper. The path, mode and url are captured when the task is created
 * and passed through unchanged.
 */
final class StreamLoadTask implements Runnable {
    private final StreamActivity activity;
    private final String filePath;
    private final int mode;
    private final String url;

    private StreamLoadTask(StreamActivity streamActivity, String filePath, int mode, String url) {
        this.activity = streamActivity;
        this.filePath = filePath;
        this.mode = mode;
        this.url = url;
    }

    public static Runnable createStreamLoadTask(StreamActivity streamActivity, String filePath, int mode, String url) {
        return new StreamLoadTask(streamActivity, filePath, mode, url);
    }

    @Override
    public void run() {
        this.activity.uploadFileWrapper(this.filePath, this.mode, this.url);
    }
}
