package com.android.a;

/** Stand-in for Volley's response listener: hands a parsed response on. */
public interface v<T> {
    void a(T response);
}
