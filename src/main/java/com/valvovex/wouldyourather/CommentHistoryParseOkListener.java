/*
 * Finishes the comment history activity when OK is pressed on the dialog shown for an unparsable
 * comment time, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class CommentHistoryParseOkListener implements DialogInterface.OnClickListener {
	
	final CommentHistoryResponseListener owner;
	
	CommentHistoryParseOkListener(CommentHistoryResponseListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
