/*
 * Finishes the question comments activity when the network error dialog is cancelled, reaching it
 * through the owning error listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionCommentsErrorCancelListener implements DialogInterface.OnCancelListener {
	
	final QuestionCommentsErrorListener owner;
	
	QuestionCommentsErrorCancelListener(QuestionCommentsErrorListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}
