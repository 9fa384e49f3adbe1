// Stand-in for ExoPlayer r1's chunk.Format (obfuscated a.b.r), named in listener signatures.
package com.google.android.a.b;

public class r {
}
