/*
 * Handles a failed first-run account request from QuestionsActivity.onCreate. It logs the Volley
 * error and, unless the activity is already finishing, shows an error dialog. Both the dialog's OK
 * button and cancelling it finish the activity, so the screen never stays open without an account.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

class FirstRunErrorListener implements Response.ErrorListener {

    final QuestionsActivity activity;

    FirstRunErrorListener(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Timber.e(error, "VolleyError loading first run");
        // Skipping the dialog while the activity is finishing keeps a new window from being
        // attached to a screen that is going away.
        if(!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_internet)
                    .setPositiveButton(R.string.ok, new FirstRunVolleyErrorClickListener(this))
                    .setOnCancelListener(new FirstRunVolleyCancelListener(this))
                    .show();
        }
    }
}
