/*
 * Opens the recording through the content resolver instead of HTTP and hands the stream to the
 * parent's playlist parser, so its length is found the same way.
 */
package com.belnotra.projector.player.events;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * A recording reached through a content or file Uri, read as UrlMediaSource reads its playlist.
 */
public class UriMediaSource extends UrlMediaSource {

    private final Uri uri;

    public UriMediaSource(Context context, String userAgent, Uri uri) {
        super(context, userAgent, uri.toString());
        this.uri = uri;
    }

    @Override
    long loadDurationMs() throws IOException {
        // A null stream becomes an IOException, which prepare reports as an error.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return playlistDurationMs(in);
    }
}
