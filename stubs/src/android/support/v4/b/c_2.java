package android.support.v4.b;

import android.content.Context;

/** Stand-in for the support library's ContextCompat: the colour of a resource. */
public class c_2 {
    @SuppressWarnings("deprecation")
    public static int b(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
