/*
 * Finishes the comment history activity when OK is pressed on the dialog shown for unreadable
 * comment JSON, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class CommentHistoryJsonOkListener implements DialogInterface.OnClickListener {
	
	final CommentHistoryResponseListener owner;
	
	CommentHistoryJsonOkListener(CommentHistoryResponseListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
