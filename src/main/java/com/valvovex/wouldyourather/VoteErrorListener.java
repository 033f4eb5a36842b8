package com.valvovex.wouldyourather;

import b.a.a_2;
import com.android.a.aa;
import com.android.a.u;

/**
 * Unlike the question error path, this shows no dialog and keeps the activity open.
 */
class VoteErrorListener implements u {
	
	final QuestionsActivity activity;
	
	VoteErrorListener(QuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(aa error) {
		a_2.a(error, "VolleyError submitting vote");
	}
}
