// The obfuscated name the code calls com.google.gson.GsonBuilder by; hands on to the real GsonBuilder.
package com.google.a;

import com.google.gson.GsonBuilder;

public final class r {
    private final GsonBuilder builder = new GsonBuilder();

    /** GsonBuilder.disableHtmlEscaping() */
    public r g() {
        builder.disableHtmlEscaping();
        return this;
    }

    /** GsonBuilder.create() */
    public k i() {
        return new k(builder.create());
    }
}
