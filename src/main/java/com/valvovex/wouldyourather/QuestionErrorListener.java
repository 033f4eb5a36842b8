/*
 * Handles a failed question request by logging the Volley error. Unless the activity is finishing,
 * it shows an error dialog whose OK button and cancel both finish the questions activity.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

class QuestionErrorListener implements Response.ErrorListener {

	final QuestionsActivity activity;

	QuestionErrorListener(QuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Timber.e(error, "VolleyError loading question");
		// The dialog is shown only while the activity is not finishing, so no window is opened on
		// a screen that is closing.
		if (!activity.isFinishing()) {
			new AlertDialog.Builder(activity)
					.setTitle(
							R.string.error)
					.setMessage(
							R.string.error_internet)
					.setPositiveButton(R.string.ok,
							new QuestionErrorOkListener(this))
					.setOnCancelListener(
							new QuestionErrorCancelListener(this)).show();
		}
	}
}
