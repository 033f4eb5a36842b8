package com.google.android.gms.b;

import com.android.volley.NetworkResponse;

import java.util.Map;

/** Stand-in for Play services' network response: Volley's, with the body as b and the headers as c. */
public class pv extends NetworkResponse {
    public final byte[] b;
    public final Map<String, String> c;

    public pv(NetworkResponse response) {
        super(response.statusCode, response.data, response.headers, response.notModified, response.networkTimeMs);
        this.b = response.data;
        this.c = response.headers;
    }
}
