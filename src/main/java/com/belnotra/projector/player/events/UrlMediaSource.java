/*
 * Fetches the playlist over HTTP with the caller's user agent and adds up the segment lengths into
 * milliseconds; UriMediaSource reuses the same parser for local streams. The render callbacks do
 * nothing.
 */
package com.belnotra.projector.player.events;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A recording reached by URL: an HLS playlist whose segments' lengths (#EXTINF) add up to the
 * recording's length. Decoding is not done here; MediaEngine plays the recording as a clock over
 * that length.
 */
public class UrlMediaSource implements RenderEventListener {

    /**
     * Package-visible so UriMediaSource can open its stream through the context.
     */
    final Context context;
    final String userAgent;
    private final String url;

    public UrlMediaSource(Context context, String userAgent, String url) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    /** Reads the playlist; its length in milliseconds. */
    long loadDurationMs() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        try {
            // Any status other than 200, such as 404, fails with the status and URL in the
            // message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return playlistDurationMs(connection.getInputStream());
        } finally {
            // Runs on success and failure alike.
            connection.disconnect();
        }
    }

    static long playlistDurationMs(InputStream in) throws IOException {
        double seconds = 0;
        boolean playlist = false;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                // The header may sit on any line; without it, even valid segment lines fail.
                playlist |= line.equals("#EXTM3U");
                if (line.startsWith("#EXTINF:")) {
                    String value = line.substring("#EXTINF:".length());
                    int comma = value.indexOf(',');
                    // Text after the comma is dropped, so "#EXTINF:9.5,intro" and "#EXTINF:10" add
                    // up to 19.5 s; an unparsable number throws NumberFormatException.
                    seconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
                }
            }
        }
        if (!playlist) {
            throw new IOException("not an HLS playlist");
        }
        // 19.5 s rounds to 19500; a header with no segments gives 0.
        return Math.round(seconds * 1000);
    }

    @Override
    public void onFirstFrameRendered() {
    }

    @Override
    public void onMetadataReceived(Object metadata) {
    }
}
