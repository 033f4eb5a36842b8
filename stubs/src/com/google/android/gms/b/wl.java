package com.google.android.gms.b;

import com.android.volley.Response;

/** Stand-in for Play services' error listener (ads are not rebuilt here): Volley's error listener. */
public interface wl extends Response.ErrorListener {
}
