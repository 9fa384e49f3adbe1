// Stand-in for an ExoPlayer r1 type named in a listener signature (obfuscated a.a.l).
package com.google.android.a.a;

public class l {
}
