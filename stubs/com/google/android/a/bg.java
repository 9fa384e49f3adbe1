// Stand-in for ExoPlayer r1's TimeRange (obfuscated a.bg), named in a listener signature.
package com.google.android.a;

public class bg {
}
