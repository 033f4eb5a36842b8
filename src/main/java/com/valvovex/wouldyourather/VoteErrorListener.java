package com.valvovex.wouldyourather;

import b.a.a_2;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Unlike the question error path, this shows no dialog and keeps the activity open.
 */
class VoteErrorListener implements Response.ErrorListener {
	
	final QuestionsActivity activity;
	
	VoteErrorListener(QuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		a_2.a(error, "VolleyError submitting vote");
	}
}
