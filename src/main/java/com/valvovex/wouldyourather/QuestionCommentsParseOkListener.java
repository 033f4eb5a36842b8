/*
 * Finishes the question comments activity when OK is pressed on the dialog for an unparsable
 * comment time, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class QuestionCommentsParseOkListener implements DialogInterface.OnClickListener {
	
	final QuestionCommentsResponseListener owner;
	
	QuestionCommentsParseOkListener(QuestionCommentsResponseListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
