/*
 * Finishes the questions activity when the question load error dialog is cancelled, reaching it
 * through the error listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionErrorCancelListener implements DialogInterface.OnCancelListener {
	
	final QuestionErrorListener owner;

	QuestionErrorCancelListener(QuestionErrorListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}
