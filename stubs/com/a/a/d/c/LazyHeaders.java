// Stand-in for Glide 3.7.0's LazyHeaders, whose constructor is package-private: Glide's Headers,
// each name's values built and joined with commas.
package com.a.a.d.c;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {
    private final Map<String, List<LazyHeaderFactory>> headers;

    LazyHeaders(Map<String, List<LazyHeaderFactory>> headers) {
        this.headers = headers;
    }

    /**
     * Builds a new mutable map on every call, unlike Glide, which builds the combined headers once
     * and returns them unmodifiable.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> combined = new HashMap<>();
        for (Map.Entry<String, List<LazyHeaderFactory>> entry : headers.entrySet()) {
            StringBuilder value = new StringBuilder();
            for (LazyHeaderFactory header : entry.getValue()) {
                if (value.length() > 0) {
                    value.append(',');
                }
                value.append(header.buildHeader());
            }
            combined.put(entry.getKey(), value.toString());
        }
        return combined;
    }
}
