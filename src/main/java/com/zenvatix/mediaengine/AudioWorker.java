/*
 * Records 16-bit mono PCM from the microphone at 44100 Hz on its own thread and passes fixed
 * 2048-byte blocks to the streamer's addAudio. start must run first, because it creates and starts
 * the AudioRecord before launching the thread that reads it. stop sets the volatile exit flag and
 * joins the thread, and only then stops and releases the recorder, so the recorder is never
 * released while the loop may still be reading from it.
 */
package com.zenvatix.mediaengine;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;
import android.util.Log;

import java.util.Arrays;

class AudioWorker implements Runnable {
    final Streamer streamer;
    private AudioRecord mAudioRecord;
    private Thread mThread;
    volatile boolean shouldExit;

    AudioWorker(Streamer s) {
        streamer = s;
        shouldExit = false;
    }

    public void run() {
        // 2048 bytes hold 1024 samples of 16-bit mono audio, about 23 ms at 44100 Hz.
        int bufferBytes = 2048;
        int bytesRead;
        byte[] audioBuffer = new byte[bufferBytes];
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        } catch (Exception e) {
        }
        while (!shouldExit) {
            try {
                int toread = bufferBytes;
                int offs = 0;
                // Keeps reading until the whole buffer is full or stop is asked. Negative results
                // are skipped and the read is tried again.
                while (toread > 0 && !shouldExit) {
                    bytesRead = mAudioRecord.read(audioBuffer, offs, toread);
                    if (bytesRead >= 0) {
                        toread -= bytesRead;
                        offs += bytesRead;
                    }
                }
                // Muted blocks are zeroed but still sent, so addAudio keeps receiving one block
                // per read cycle.
                if (streamer.mMuteSound)
                    Arrays.fill(audioBuffer, (byte) 0);
                streamer.addAudio(audioBuffer);
            } catch (Throwable t) {
                Log.i("Streamer", "CaptureThread: exception: " + t.toString());
            }
        }
    }

    public void start() {
        int minSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, minSize);
        mAudioRecord.startRecording();

        mThread = new Thread(this, "CaptureThread");
        mThread.setPriority(8);
        mThread.start();
    }

    public void stop() {
        shouldExit = true;
        try {
            mThread.join();
        } catch (InterruptedException e) {

        }
        mAudioRecord.stop();
        mAudioRecord.release();
        mAudioRecord = null;
        mThread = null;
    }
}
