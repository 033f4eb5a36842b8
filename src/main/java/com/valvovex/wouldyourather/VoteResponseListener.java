/*
 * Checks the server's reply to a vote request. An empty 'error' string logs the voted option index
 * at debug level, a non-empty one is logged as an error, and unreadable JSON is logged at debug
 * level. Nothing is shown to the user in any case.
 */
package com.valvovex.wouldyourather;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class VoteResponseListener implements Response.Listener {
	
	/**
	 * Used only in the success branch, where it is passed to Timber.d.
	 */
	final int optionIndex;
	final QuestionsActivity activity;
	
	VoteResponseListener(QuestionsActivity activity, int optionIndex) {
		this.activity = activity;
		this.optionIndex = optionIndex;
	}

	@Override
	public void onResponse(Object response) {
		handleVoteResponse((JSONObject) response);
	}
	
	public void handleVoteResponse(JSONObject response) {
		try {
			// A reply without an 'error' key throws here and ends in the debug-level JSONException
			// log.
			String error = response.getString("error");
			if (error.isEmpty()) {
				Timber.d("Submitted vote for option %d", optionIndex);
			} else {
				Timber.e("Error returned while voting: %s", error);
			}
		} catch (JSONException e) {
			Timber.d(e, "JSONException parsing vote response");
		}
	}
};
