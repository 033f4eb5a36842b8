/*
 * Logs a failed question submission. Unless the activity is finishing, it shows an error dialog
 * whose OK button only dismisses it, so the submit screen stays open.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

class SubmitErrorListener implements Response.ErrorListener {
	
	final SubmitQuestionActivity activity;
	
	SubmitErrorListener(SubmitQuestionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Timber.e(error, "VolleyError while submitting question");
		if (!activity.isFinishing()) {
			new AlertDialog.Builder(activity)
				.setTitle(R.string.error)
				.setMessage(R.string.error_internet)
				.setPositiveButton(R.string.ok, null)
				.show();
		}
	}
}
