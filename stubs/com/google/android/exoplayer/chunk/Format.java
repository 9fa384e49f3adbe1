// Stand-in for ExoPlayer r1's chunk.Format, named in listener signatures.
package com.google.android.exoplayer.chunk;

public class Format {
}
