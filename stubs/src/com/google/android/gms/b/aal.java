package com.google.android.gms.b;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/** Stand-in for Play services' header parser: hands on to Volley's HttpHeaderParser. */
public class aal {
    @SuppressWarnings("unchecked")
    public static String a(Map headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    public static Cache.Entry a(pv response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
