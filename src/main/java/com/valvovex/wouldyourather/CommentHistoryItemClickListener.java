/*
 * Forwards a tap on a comment history row to the activity's showQuestion, passing the tapped row
 * position. The activity then handles that position as an index into its list.
 */
package com.valvovex.wouldyourather;

import android.view.View;
import android.widget.AdapterView;

class CommentHistoryItemClickListener implements AdapterView.OnItemClickListener {
	
	final CommentHistoryActivity$$ViewBinder binder;
	final CommentHistoryActivity activity;
	
	CommentHistoryItemClickListener(CommentHistoryActivity$$ViewBinder binder, CommentHistoryActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {
		activity.showQuestion(pos);
	}
}
