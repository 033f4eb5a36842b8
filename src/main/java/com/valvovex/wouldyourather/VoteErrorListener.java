/*
 * Logs a failed vote request at debug level only. No dialog is shown, and the questions activity
 * is left untouched.
 */
package com.valvovex.wouldyourather;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

class VoteErrorListener implements Response.ErrorListener {
	
	final QuestionsActivity activity;
	
	VoteErrorListener(QuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Timber.d(error, "VolleyError submitting vote");
	}
}
