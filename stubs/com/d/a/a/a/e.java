// Stand-in for NiftyNotification's Effects (obfuscated com.d.a.a.a.e).
package com.d.a.a.a;

public enum e {
    standard
}
