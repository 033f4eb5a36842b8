/*
 * Volley error callback for comment submission: logs the failure with Timber and shows an OK-only
 * dialog with the error_internet message.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

class SubmitCommentErrorListener implements Response.ErrorListener {
    final QuestionCommentsActivity activity;

    SubmitCommentErrorListener(QuestionCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Timber.e(error, "VolleyError submitting comment");
        // Showing a dialog from a finishing activity can fail on its window token, so the dialog
        // is skipped then.
        if(!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_internet)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}
