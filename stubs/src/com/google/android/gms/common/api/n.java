package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Play services' API client (sign-in is not rebuilt here): a() gives all clients, none here. */
public abstract class n {
    public static Set<n> a() {
        return Collections.emptySet();
    }
}
