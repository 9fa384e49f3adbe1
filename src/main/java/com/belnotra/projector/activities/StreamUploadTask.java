/*
 * Lets uploadSnapshot run a blocking HTTP upload on the AsyncTask thread pool. The task holds the
 * activity and the upload arguments until the pool runs it, and then run calls uploadFile on that
 * pool thread.
 */
package com.belnotra.projector.activities;

/**
 * Deferred call to uploadFile. The path, mode and url are captured when the task is created
 * and passed through unchanged.
 */
final class StreamUploadTask implements Runnable {
    /**
     * The activity stays referenced until the task runs, so an upload queued before onDestroy
     * still calls into it.
     */
    private final StreamActivity activity;
    private final String filePath;
    private final int mode;
    private final String url;

    private StreamUploadTask(StreamActivity streamActivity, String filePath, int mode, String url) {
        this.activity = streamActivity;
        this.filePath = filePath;
        this.mode = mode;
        this.url = url;
    }

    public static Runnable createStreamUploadTask(StreamActivity streamActivity, String filePath, int mode, String url) {
        return new StreamUploadTask(streamActivity, filePath, mode, url);
    }

    @Override
    public void run() {
        this.activity.uploadFile(this.filePath, this.mode, this.url);
    }
}
