/*
 * Finishes the question comments activity when the dialog for an unparsable comment time is
 * cancelled, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionCommentsParseCancelListener implements DialogInterface.OnCancelListener {
	
	final QuestionCommentsResponseListener owner;
	
	QuestionCommentsParseCancelListener(QuestionCommentsResponseListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();					
	}
}
