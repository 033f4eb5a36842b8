package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.support.v4.app.av;

class b_2 implements av {
    final SignInHubActivity a;

    b_2(SignInHubActivity activity) {
        this.a = activity;
    }

    @Override
    public android.support.v4.b.n a(int id, Bundle args) {
        return new d(this.a, com.google.android.gms.common.api.n.a());
    }

    @Override
    public void a(android.support.v4.b.n loader) {
    }

    /**
     * When the loader completes, the activity result is set and the activity finishes.
     */
    public void a(android.support.v4.b.n loader, Void result) {
        this.a.setResult(this.a.p, this.a.q);
        this.a.finish();
    }

    @Override
    public void a(android.support.v4.b.n loader, Object result) {
        // Void has no instances, so result is expected to be null here.
        this.a(loader, ((Void)result));
    }
}
