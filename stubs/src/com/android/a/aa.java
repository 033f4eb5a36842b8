package com.android.a;

import com.android.volley.VolleyError;

/** Stand-in for Volley's VolleyError: wraps the error that the served Volley reported. */
public class aa extends VolleyError {
    public aa(Throwable cause) {
        super(cause);
    }
}
