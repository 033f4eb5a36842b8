/*
 * Handles a failed comment history request by logging the Volley error. Unless the activity is
 * already finishing, it shows an error dialog whose OK button and cancel both finish the activity.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import timber.log.Timber;

class CommentHistoryErrorListener implements Response.ErrorListener {
	
	final CommentHistoryActivity activity;
	
	CommentHistoryErrorListener(CommentHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Timber.e(error, "VolleyError loading comments");
		// The dialog is skipped when the activity is finishing, so no window is opened on a screen
		// that is closing.
		if (!activity.isFinishing()) {
			new AlertDialog.Builder(activity)
			.setTitle(R.string.error)
			.setMessage(R.string.error_internet)
			.setPositiveButton(R.string.ok, new CommentHistoryErrorOkListener(this))
			.setOnCancelListener(new CommentHistoryErrorCancelListener(this))
			.show();
		}
	}
}
