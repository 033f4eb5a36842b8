/*
 * Handles a failed question comments request by logging the Volley error. Unless the activity is
 * already finishing, it shows an error dialog whose OK button and cancel both finish the activity.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

class QuestionCommentsErrorListener implements Response.ErrorListener {
	
	final QuestionCommentsActivity activity;
	
	QuestionCommentsErrorListener(QuestionCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Timber.e(error, "VolleyError loading comments");
		// The dialog is built only for an activity that is not finishing, so no window is opened
		// on a screen that is closing.
		if (!activity.isFinishing()) {
			new AlertDialog.Builder(activity)
			.setTitle(R.string.error)
			.setMessage(R.string.error_internet)
			.setPositiveButton(R.string.ok, new QuestionCommentsErrorOkListener(this))
			.setOnCancelListener(new QuestionCommentsErrorCancelListener(this))
			.show();
		}
	}
}
