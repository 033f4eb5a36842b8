/*
 * Finishes the questions activity when the dialog for an unreadable question response is
 * cancelled, reaching it through the load listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionLoadCancelListener implements DialogInterface.OnCancelListener {
		
	final QuestionLoadListener owner;

	QuestionLoadCancelListener(QuestionLoadListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}
