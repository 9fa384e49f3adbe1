// Stand-in for ExoPlayer r1's position provider (obfuscated a.k.g): j() is the current position in ms.
package com.google.android.a.k;

public interface g {
    long j();
}
