/*
 * Plays raw 16-bit PCM audio on its own thread: the constructor starts the thread, which opens a
 * streaming AudioTrack and then drains byte arrays from the player's audio queue into it until
 * release() is called. The queue object doubles as the wait/notify monitor, shared with
 * Player.addAudioData, which offers buffers and notifies, and with release(), which sets the exit
 * flag and notifies. release() blocks until the thread has stopped and released the track, then
 * clears any audio still queued.
 */
package com.zenvatix.mediaengine;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

////////////////////////////////////////////////////////////////////////////
// audio render thread, takes queued audio data and plays it
////////////////////////////////////////////////////////////////////////////
class AudioRender implements Runnable {
    /**
     * Volatile so the playback loop sees the flag set by release() on another thread without
     * holding a lock.
     */
    volatile boolean    mShouldExit;
    private Thread      mThread = null;
    final Player        player;
    int                 mChannels;
    int                 mSampleRate;

    public AudioRender(Player player, int channels, int sampleRate) {
        this.player = player;
        mShouldExit = false;
        mChannels = channels;
        mSampleRate = sampleRate;
        mThread = new Thread(this, "AudioRender");
        mThread.setPriority(Thread.NORM_PRIORITY + 3);
        mThread.start();
    }

    /**
     * Order matters: the flag is set before the notify so a woken thread exits instead of waiting
     * again, and join() waits for the track to be stopped and released before the queue is
     * cleared.
     */
    public void release() {
        mShouldExit = true;
        synchronized (player.mAudioQueue) {
            player.mAudioQueue.notify();
        }
        try {
            mThread.join();
        } catch (InterruptedException e) {
        }
        mThread = null;
        player.mAudioQueue.clear();
    }

    @Override
    public void run() {
        int minBufferSize, bufferSize;
        AudioTrack audioTrack = null;
        int channelConfig = mChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO :
                AudioFormat.CHANNEL_OUT_STEREO;

        try {
            AudioManager audioManager = (AudioManager) player.mAct.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setSpeakerphoneOn(false);
            minBufferSize = AudioTrack.getMinBufferSize(mSampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            // round up to a multiple of 4096
            bufferSize = (minBufferSize + 4095) / 4096 * 4096;
            // For example a minimum of 7104 bytes gives (7104 + 4095) / 4096 * 4096 = 8192.
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize, AudioTrack.MODE_STREAM);
            audioManager.setSpeakerphoneOn(true);
            Log.i("Player", "audio buffer: " + bufferSize);
            audioTrack.play();
        } catch (Exception e) {
            Log.i("Player", "PlaybackThread: exception: " + e.toString());
            // A track created before the failure is released.
            if (audioTrack != null) audioTrack.release();
            // On setup failure the thread ends here without playing; release() still works because
            // join() then returns at once.
            return;
        }

        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        } catch (Exception e) {
        }
        while(!mShouldExit) {
            byte[] buf = player.mAudioQueue.poll();
            if (buf == null) {
                synchronized (player.mAudioQueue) {
                    try {
                        // Waits for addAudioData or release to notify, then rechecks the exit
                        // flag. Both are checked under the lock first, so no notify is missed.
                        if (player.mAudioQueue.isEmpty() && !mShouldExit) player.mAudioQueue.wait();
                    } catch (InterruptedException e) {
                    }
                }
                continue;
            }

            int offset = 0;
            int length = buf.length;
            // write() may accept only part of the buffer, so the offset advances until every byte
            // is written; e.g. 4096 bytes with a first write of 2048 leave offset 2048 and length
            // 2048. A result of zero or less abandons the rest of the buffer.
            while(length > 0) {
                try {
                    int written = audioTrack.write(buf, offset, length);
                    if (written > 0) {
                        offset += written;
                        length -= written;
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    Log.i("Player", "PlaybackThread: exception: " + e.toString());
                }
            }
        }
        audioTrack.stop();
        audioTrack.flush();
        audioTrack.release();
    }
}
