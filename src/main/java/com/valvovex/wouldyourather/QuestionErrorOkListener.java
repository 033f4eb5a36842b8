/*
 * Finishes the questions activity when OK is pressed on the question load error dialog, reaching
 * it through the error listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionErrorOkListener implements DialogInterface.OnClickListener {
	
	final QuestionErrorListener owner;

	QuestionErrorOkListener(QuestionErrorListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
