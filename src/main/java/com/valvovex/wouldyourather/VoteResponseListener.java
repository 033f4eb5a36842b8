package com.valvovex.wouldyourather;

import b.a.a_2;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VoteResponseListener implements Response.Listener {
	
	/**
	 * Used only in the success branch, where it is passed to a_2.a.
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
			// An empty "error" string means success. A missing key goes to the catch instead.
			String error = response.getString("error");
			if (error.isEmpty()) {
				a_2.a("Submitted vote for option %d", optionIndex);
			} else {
				a_2.b("Error returned while voting: %s", error);
			}
		} catch (JSONException e) {
			a_2.a(e, "JSONException parsing vote response");
		}
	}
};
