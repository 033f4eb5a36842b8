package com.google.android.gms.b;

import com.android.volley.Cache;
import com.android.volley.Response;

/** Stand-in for Play services' parse result: hands on to Volley's Response. */
public class wk {
    final Response<Object> a;

    private wk(Response<Object> response) {
        this.a = response;
    }

    public static wk a(Object result, Cache.Entry cacheEntry) {
        return new wk(Response.success(result, cacheEntry));
    }
}
