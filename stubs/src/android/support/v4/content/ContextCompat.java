package android.support.v4.content;

import android.content.Context;

/** Stand-in for the support library's ContextCompat: the colour of a resource. */
public class ContextCompat {
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
