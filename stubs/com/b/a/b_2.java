// Stand-in for Crashlytics (obfuscated com.b.a.b_2): crash reporting, not rebuilt; does nothing.
package com.b.a;

public class b_2 {
}
