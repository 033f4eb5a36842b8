package com.google.android.gms.b;

/** Stand-in for Play services' response listener (ads are not rebuilt here): hands a response on. */
public interface wm {
    void a(Object response);
}
