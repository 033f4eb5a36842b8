/*
 * Reads the server's reply to a question submission. An empty 'error' string shows a thank-you
 * dialog that finishes the activity on close or cancel. A non-empty error or unreadable JSON is
 * logged and shows a generic error dialog that only dismisses, keeping the screen open.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class SubmitResponseListener implements Response.Listener {
	
	final SubmitQuestionActivity activity;
	
	SubmitResponseListener(SubmitQuestionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		handleSubmitResponse((JSONObject) response);
	}

	
	public void handleSubmitResponse(JSONObject response) {
		try {
			// A reply without an 'error' key throws here and is handled as a JSONException, not as
			// success.
			String error = response.getString("error");
			if (error.isEmpty()) {
				if (!activity.isFinishing()) {
					new AlertDialog.Builder(activity)
						.setTitle(R.string.thank_you)
						.setMessage(R.string.submit_question_done)
						.setPositiveButton(R.string.close, new SubmitSuccessOkListener(this))
						.setOnCancelListener(new SubmitSuccessCancelListener(this))
						.show();
				}
			} else {
				// The server's error text is only logged; the user sees the generic internet error
				// message.
				Timber.w("Error returned while submitting question: %s", error);
				if (!activity.isFinishing()) {
					new AlertDialog.Builder(activity)
						.setTitle(R.string.error)
						.setMessage(R.string.error_internet)
						.setPositiveButton(R.string.ok, null)
						.show();
				}
			}
		} catch (JSONException e) {
			Timber.e(e, "JSONException while submitting question");
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
					.setTitle(R.string.error)
					.setMessage(R.string.error_internet)
					.setPositiveButton(R.string.ok, null)
					.show();
			}
		}
	}
}
