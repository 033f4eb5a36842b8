package com.android.a;

/** Stand-in for Volley's error listener: hands a failed request's error on. */
public interface u {
    void a(aa error);
}
