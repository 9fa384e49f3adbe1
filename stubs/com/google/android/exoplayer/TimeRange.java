// Stand-in for ExoPlayer r1's TimeRange, named in a listener signature.
package com.google.android.exoplayer;

public class TimeRange {
}
