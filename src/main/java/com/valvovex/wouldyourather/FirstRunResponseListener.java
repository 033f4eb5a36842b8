/*
 * Receives the first-run account response and copies its id and password into QuestionsActivity's
 * fields and the shared preferences. It then marks the first run done and loads a first question.
 * If either key is missing or has the wrong type, it logs the error and shows a dialog, and
 * dismissing that dialog finishes the activity.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class FirstRunResponseListener implements Response.Listener<JSONObject> {

    final QuestionsActivity activity;
    final SharedPreferences preferences;

    FirstRunResponseListener(QuestionsActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // The activity fields are set first because selectOption and openComments read the
            // account from them, not from the preferences.
            activity.accountId = response.getInt("id");
            activity.accountPassword = response.getString("password");

            // If getString throws, nothing is written here, so the next launch is still treated as
            // a first run.
            SharedPreferences.Editor e = preferences.edit();
            e.putInt("accountId", activity.accountId);
            e.putString("accountPassword", activity.accountPassword);
            // With firstRun false, the next onCreate reads the stored account instead of
            // requesting a new one.
            e.putBoolean("firstRun", false);
            // apply saves in the background; this session already holds the values in the activity
            // fields and does not wait.
            e.apply();
            Timber.d("Written accountId = %d and accountPassword to shared preferences",
                    activity.accountId);
            activity.loadQuestion(0);
        } catch(JSONException e) {
            Timber.e(e, "JSONException loading first run");
            if(!activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.error)
                        .setMessage(R.string.error_internet)
                        .setPositiveButton(R.string.ok, new FirstRunJsonErrorClickListener(this))
                        .setOnCancelListener(new FirstRunJsonCancelListener(this))
                        .show();
            }
        }
    }
}
