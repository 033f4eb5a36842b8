/*
 * Routes a click on the question comments screen to the activity's sendCommentButton. Through the
 * ButterKnife debouncing base class, a repeat click arriving before the first is handled is
 * dropped.
 */
package com.valvovex.wouldyourather;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCommentClickListener extends DebouncingOnClickListener {
	
	final QuestionCommentsActivity$$ViewBinder binder;
	final QuestionCommentsActivity activity;
	
	SendCommentClickListener(QuestionCommentsActivity$$ViewBinder binder, QuestionCommentsActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.sendCommentButton();
	}
}
