/*
 * Request subclass of uh that turns a response's bytes into a String and passes it to a wm
 * listener; the three-argument constructor fixes the method to 0.
 */
package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;

public class c_2 extends uh {
    private final wm a;

    public c_2(int method, String url, wm listener, wl errorListener) {
        super(method, url, errorListener);
        this.a = listener;
    }

    public c_2(String url, wm listener, wl errorListener) {
        this(0, url, listener, errorListener);
    }

    @Override
    protected wk a(pv response) {
        String parsed;
        try {
            // Decodes response.b with the charset name aal.a returns for response.c; an
            // unsupported charset falls back to the platform default.
            parsed = new String(response.b, aal.a(response.c));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.b);
        }
        return wk.a(parsed, aal.a(response));
    }

    @Override
    protected void a(Object response) {
        a((String)response);
    }

    protected void a(String response) {
        this.a.a(response);
    }
}
