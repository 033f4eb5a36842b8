package a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the rate-app prompt builder: counts launches in preferences and, once the count is
 * reached, shows the text after the delay; the retry policy says whether it may show again.
 */
public class a_2 {
    static final String PREFERENCES = "rate_prompt";

    final Activity activity;
    int launches, textId, delay;
    boolean cancelable;
    n policy = n.NONE;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    public a_2 b(int launchesBeforeShowing) {
        launches = launchesBeforeShowing;
        return this;
    }

    public a_2 a(int textResId) {
        textId = textResId;
        return this;
    }

    public a_2 c(int delayMs) {
        delay = delayMs;
        return this;
    }

    public a_2 a(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public a_2 a(n retryPolicy) {
        policy = retryPolicy;
        return this;
    }

    /** Counts this launch and, when due, shows the prompt after the delay. */
    public void a() {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Activity.MODE_PRIVATE);
        int count = preferences.getInt("launches", 0) + 1;
        preferences.edit().putInt("launches", count).apply();
        if(count < launches || (policy == n.NONE && preferences.getBoolean("shown", false))) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if(activity.isFinishing()) {
                return;
            }
            preferences.edit().putBoolean("shown", true).apply();
            new AlertDialog.Builder(activity)
                    .setMessage(textId)
                    .setCancelable(cancelable)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName()))))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }, delay);
    }
}
