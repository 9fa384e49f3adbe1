// The obfuscated name the code calls com.google.gson.reflect.TypeToken by; it is the real TypeToken.
package com.google.a.c;

import com.google.gson.reflect.TypeToken;

public abstract class a_2<T> extends TypeToken<T> {
    protected a_2() {
    }
}
