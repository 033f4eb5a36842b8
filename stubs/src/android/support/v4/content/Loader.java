package android.support.v4.content;

import android.content.Context;

/** Stand-in for the support library's Loader: load() gives its result, null unless a subclass loads more. */
public class Loader {
    final Context context;

    public Loader(Context context) {
        this.context = context;
    }

    public Object load() {
        return null;
    }
}
