/*
 * Finishes the question comments activity when OK is pressed on the network error dialog, reaching
 * it through the owning error listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionCommentsErrorOkListener implements DialogInterface.OnClickListener {
	
	final QuestionCommentsErrorListener owner;
	
	QuestionCommentsErrorOkListener(QuestionCommentsErrorListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
