/*
 * Finishes the question comments activity when the dialog for unreadable comment JSON is
 * cancelled, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionCommentsJsonCancelListener implements DialogInterface.OnCancelListener {
	
	final QuestionCommentsResponseListener owner;
	
	QuestionCommentsJsonCancelListener(QuestionCommentsResponseListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}
