package com.android.a.a;

import com.android.a.aa;
import com.android.a.u;
import com.android.a.v;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** Stand-in for Volley's JSON object request: hands on to the served JsonObjectRequest. */
public class n extends JsonObjectRequest {
    public n(int method, String url, JSONObject body, v<JSONObject> listener, u errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new aa(error)));
    }
}
