package com.google.android.gms.b;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Play services' request base (ads are not rebuilt here): a Volley request that
 * parses through a(pv), delivers through a(Object) and takes its headers from a().
 */
public abstract class uh extends Request<Object> {
    public uh(int method, String url, wl errorListener) {
        super(method, url, errorListener);
    }

    protected abstract wk a(pv response);

    protected abstract void a(Object response);

    /** The default headers: none. */
    public Map a() {
        return Collections.emptyMap();
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        return a(new pv(response)).a;
    }

    @Override
    protected void deliverResponse(Object response) {
        a(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, String> getHeaders() {
        return a();
    }
}
