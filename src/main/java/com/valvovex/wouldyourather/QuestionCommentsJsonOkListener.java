/*
 * Finishes the question comments activity when OK is pressed on the dialog for unreadable comment
 * JSON, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionCommentsJsonOkListener implements DialogInterface.OnClickListener {
	
	final QuestionCommentsResponseListener owner;
	
	QuestionCommentsJsonOkListener(QuestionCommentsResponseListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
