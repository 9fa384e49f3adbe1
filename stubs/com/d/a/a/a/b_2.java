// Stand-in for NiftyNotification's Configuration (obfuscated com.d.a.a.a.b_2).
package com.d.a.a.a;

public final class b_2 {
    long animDuration;
    long displayDuration;
    String backgroundColor;
    String textColor;
    int textPadding;
    int viewHeight;
    int textLines;
    int textGravity;
}
