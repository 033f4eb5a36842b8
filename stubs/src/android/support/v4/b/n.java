package android.support.v4.b;

import android.content.Context;

/** Stand-in for the support library's Loader: a() loads its result, null unless a subclass loads more. */
public class n {
    final Context b;

    public n(Context context) {
        this.b = context;
    }

    public Object a() {
        return null;
    }
}
