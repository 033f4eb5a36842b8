/*
 * Finishes the comment history activity when OK is pressed on the network error dialog, reaching
 * it through the owning error listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class CommentHistoryErrorOkListener implements DialogInterface.OnClickListener {
	
	final CommentHistoryErrorListener owner;
	
	CommentHistoryErrorOkListener(CommentHistoryErrorListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
