// Stand-in for an ExoPlayer r1 type named in a listener signature (obfuscated a.a.n).
package com.google.android.a.a;

public class n {
}
