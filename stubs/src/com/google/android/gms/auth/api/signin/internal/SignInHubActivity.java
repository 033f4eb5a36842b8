package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

import android.support.v4.content.Loader;

/**
 * Stand-in for Play services' sign-in hub (sign-in is not rebuilt here): it keeps the result code
 * p and data q, and finishes with them through b_2's loader callbacks.
 */
public class SignInHubActivity extends Activity {
    int p;
    Intent q;

    static void access$4800(SignInHubActivity hub, Intent data) {
        hub.p = RESULT_OK;
        hub.q = data;
        hub.finishThroughLoader();
    }

    static void access$4300(SignInHubActivity hub, int resultCode) {
        hub.p = resultCode;
        hub.q = null;
        hub.finishThroughLoader();
    }

    void finishThroughLoader() {
        b_2 callbacks = new b_2(this);
        Loader loader = callbacks.onCreateLoader(0, null);
        callbacks.onLoadFinished(loader, loader.load());
    }
}
