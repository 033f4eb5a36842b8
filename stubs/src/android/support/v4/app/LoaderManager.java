package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

/** Stand-in for the support library's LoaderManager: only its LoaderCallbacks (create, reset and finished). */
public abstract class LoaderManager {
    public interface LoaderCallbacks {
        Loader onCreateLoader(int id, Bundle args);

        void onLoaderReset(Loader loader);

        void onLoadFinished(Loader loader, Object result);
    }
}
