// The obfuscated name the code calls com.google.gson.Gson by; hands on to the real Gson.
package com.google.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class k {
    private final Gson gson;

    public k() {
        this(new Gson());
    }

    k(Gson gson) {
        this.gson = gson;
    }

    /** Gson.toJson(Object) */
    public String b(Object src) {
        return gson.toJson(src);
    }

    /** Gson.fromJson(String, Class) */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** Gson.fromJson(String, Type) */
    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
