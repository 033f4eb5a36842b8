package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.support.v4.content.Loader;

import com.google.android.gms.common.api.n;

import java.util.Set;

/** Stand-in for the sign-in hub's loader (sign-in is not rebuilt here): it holds the API clients, and loads nothing. */
class d extends Loader {
    final Set<n> a;

    d(Context context, Set<n> clients) {
        super(context);
        this.a = clients;
    }
}
