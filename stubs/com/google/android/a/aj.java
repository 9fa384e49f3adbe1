// Stand-in for an ExoPlayer r1 type named in a listener signature (obfuscated a.aj).
package com.google.android.a;

public class aj {
}
