/*
 * Loader callbacks for SignInHubActivity that build a d loader from the activity and n.a(), then,
 * on completion, return the activity's p and q as its result and close it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

class b_2 implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity a;

    b_2(SignInHubActivity activity) {
        this.a = activity;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new d(this.a, com.google.android.gms.common.api.n.a());
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    public void onLoadFinished(Loader loader, Void result) {
        // setResult must come before finish so the caller receives p and q.
        this.a.setResult(this.a.p, this.a.q);
        this.a.finish();
    }

    @Override
    public void onLoadFinished(Loader loader, Object result) {
        this.onLoadFinished(loader, ((Void)result));
    }
}
