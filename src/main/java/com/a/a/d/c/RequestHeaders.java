package com.a.a.d.c;

import android.text.TextUtils;

import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder of {@link LazyHeaders}.
 *
 * <p>Starts with an {@code Accept-Encoding} of {@code identity} and, when the system defines one,
 * the default {@code User-Agent}. Setting or adding either of these headers replaces the default
 * value.
 *
 * @see LazyHeaderFactory
 * @see StringHeader
 * @see LazyHeaders
 */
public final class RequestHeaders {
    private static final String USER_AGENT = "User-Agent";
    private static final String ACCEPT_ENCODING = "Accept-Encoding";
    private static final String IDENTITY = "identity";
    private static final String DEFAULT_USER_AGENT = System.getProperty("http.agent");
    /**
     * Shared by every builder and unmodifiable, as are its singleton lists, so a builder must copy
     * before its first write or the put would throw UnsupportedOperationException.
     */
    private static final Map<String, List<LazyHeaderFactory>> DEFAULT_HEADERS = Collections.unmodifiableMap(new HashMap<String, List<LazyHeaderFactory>>(2) {{
        // With no non-empty http.agent, no User-Agent default exists; hasDefaultUserAgent then
        // starts false, and added User-Agent values accumulate.
        if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
            put(USER_AGENT, Collections.<LazyHeaderFactory>singletonList(new StringHeader(DEFAULT_USER_AGENT)));
        }
        put(ACCEPT_ENCODING, Collections.<LazyHeaderFactory>singletonList(new StringHeader(IDENTITY)));
    }});

    /**
     * True while headers may be shared with the defaults or with the last built LazyHeaders.
     */
    private boolean needsCopy = true;
    private boolean defaultAcceptEncoding = true;
    private boolean hasDefaultUserAgent;
    private Map<String, List<LazyHeaderFactory>> headers = DEFAULT_HEADERS;

    {
        // Runs before any change, so headers is still DEFAULT_HEADERS here.
        hasDefaultUserAgent = headers.containsKey(USER_AGENT);
    }

    /**
     * Callers must call copyHeadersIfNeeded first, since headers may still be the unmodifiable
     * defaults.
     */
    private List<LazyHeaderFactory> getOrCreateValues(String key) {
        List<LazyHeaderFactory> values = headers.get(key);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(key, values);
        }
        return values;
    }

    /**
     * Copies the headers before the first change after creation or {@link #build()}, so that the
     * defaults and already built instances are left untouched.
     */
    private void copyHeadersIfNeeded() {
        if (needsCopy) {
            needsCopy = false;
            // Every value list is wrapped in a new ArrayList, so clear and add never reach the
            // singleton defaults or a built instance.
            headers = copyHeaders();
        }
    }

    private Map<String, List<LazyHeaderFactory>> copyHeaders() {
        Map<String, List<LazyHeaderFactory>> result = new HashMap<>(headers.size());
        for (Map.Entry<String, List<LazyHeaderFactory>> entry : headers.entrySet()) {
            result.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return result;
    }

    /**
     * Returns the headers collected so far. Later changes to this builder don't affect the result.
     */
    public LazyHeaders build() {
        // The map is handed over without copying, and the flag makes the next change copy first,
        // so this builder never writes to it again.
        needsCopy = true;
        return new LazyHeaders(headers);
    }

    /**
     * Adds header to list of headers under its key. Calling this method with headers with
     * the same name cumulates headers, except for a still default {@code Accept-Encoding}
     * or {@code User-Agent}, which is replaced.
     *
     * @param name   name of header
     * @param header dynamic header object with value
     */
    public RequestHeaders addHeader(String name, LazyHeaderFactory header) {
        if (defaultAcceptEncoding && ACCEPT_ENCODING.equalsIgnoreCase(name)
                || hasDefaultUserAgent && USER_AGENT.equalsIgnoreCase(name)) {

            // The first add replaces the default, and setHeader clears the flag: adding gzip then
            // deflate gives gzip and deflate, not identity, gzip and deflate.
            return setHeader(name, header);
        }
        copyHeadersIfNeeded();
        getOrCreateValues(name).add(header);
        return this;
    }

    /**
     * Adds header with string value. Calling this method with headers
     * with the same name cumulates headers.
     *
     * @param name  name of header
     * @param value string value of header
     */
    public RequestHeaders addHeaderValue(String name, String value) {
        return addHeader(name, new StringHeader(value));
    }

    /**
     * Replaces all previously associated values of this header to passed only one value.
     *
     * @param name  name of header
     * @param value value that is to become only value. If value is null the header will be deleted
     */
    public RequestHeaders setHeader(String name, LazyHeaderFactory value) {
        copyHeadersIfNeeded();
        // A null value removes the key, and the default flags below are still cleared, so a later
        // add accumulates.
        if (value == null) {
            headers.remove(name);
        } else {
            List<LazyHeaderFactory> headerList = getOrCreateValues(name);
            headerList.clear();
            headerList.add(value);
        }
        if (defaultAcceptEncoding && ACCEPT_ENCODING.equalsIgnoreCase(name)) {
            defaultAcceptEncoding = false;
        }
        if (hasDefaultUserAgent && USER_AGENT.equalsIgnoreCase(name)) {
            hasDefaultUserAgent = false;
        }
        return this;
    }

    /**
     * Replaces all previously associated values of this header to passed only one value.
     *
     * @param name  name of header
     * @param value value that is to become only value. If value is null the header will be deleted
     */

    public RequestHeaders setHeaderValue(String name, String value) {
        return setHeader(name, value == null ? null : new StringHeader(value));
    }

}
