/*
 * Routes a click on the submit question screen to the activity's submitQuestion. Through the
 * ButterKnife debouncing base class, a repeat click arriving before the first is handled is
 * dropped.
 */
package com.valvovex.wouldyourather;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
	
	final SubmitQuestionActivity$$ViewBinder binder;
	final SubmitQuestionActivity activity;
	
	SubmitClickListener(SubmitQuestionActivity$$ViewBinder binder, SubmitQuestionActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.submitQuestion();
	}
}
