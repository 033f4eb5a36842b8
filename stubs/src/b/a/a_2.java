package b.a;

import android.util.Log;

/** Stand-in for the app's logger: a is debug, b is error, c is warn, each written to android.util.Log. */
public final class a_2 {
    static final String TAG = "WouldYouRather";

    private a_2() {
    }

    public static void a(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }

    public static void a(Throwable t, String message, Object... args) {
        Log.d(TAG, String.format(message, args), t);
    }

    public static void b(String message, Object... args) {
        Log.e(TAG, String.format(message, args));
    }

    public static void b(Throwable t, String message, Object... args) {
        Log.e(TAG, String.format(message, args), t);
    }

    public static void c(String message, Object... args) {
        Log.w(TAG, String.format(message, args));
    }

    public static void c(Throwable t, String message, Object... args) {
        Log.w(TAG, String.format(message, args), t);
    }
}
