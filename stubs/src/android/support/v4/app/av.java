package android.support.v4.app;

import android.os.Bundle;

/** Stand-in for the support library's LoaderManager.LoaderCallbacks: create, reset and finished. */
public interface av {
    android.support.v4.b.n a(int id, Bundle args);

    void a(android.support.v4.b.n loader);

    void a(android.support.v4.b.n loader, Object result);
}
