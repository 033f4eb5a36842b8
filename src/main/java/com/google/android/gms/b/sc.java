/*
 * Variant of c_2 for owner rz whose a() returns the map passed in, or the superclass's result when
 * that map is null.
 */
package com.google.android.gms.b;

import java.util.Map;

class sc extends c_2 {
    final rz b;
    final Map a;

    sc(rz owner, String url, wm listener, wl errorListener, Map headers) {
        super(url, listener, errorListener);
        this.b = owner;
        this.a = headers;
    }

    @Override
    public Map a() {
        if(this.a == null) {
            return super.a();
        }
        return this.a;
    }
}
