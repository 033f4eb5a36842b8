/*
 * Finishes the comment history activity when the network error dialog is cancelled, reaching it
 * through the error listener that built the dialog.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class CommentHistoryErrorCancelListener implements DialogInterface.OnCancelListener {
	
	final CommentHistoryErrorListener owner;
	
	CommentHistoryErrorCancelListener(CommentHistoryErrorListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}
