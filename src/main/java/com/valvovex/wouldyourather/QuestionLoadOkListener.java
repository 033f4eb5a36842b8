/*
 * Finishes the questions activity when OK is pressed on the dialog for an unreadable question
 * response, reaching it through the load listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionLoadOkListener implements DialogInterface.OnClickListener {
	
	final QuestionLoadListener owner;

	QuestionLoadOkListener(QuestionLoadListener button) {
		this.owner = button;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
