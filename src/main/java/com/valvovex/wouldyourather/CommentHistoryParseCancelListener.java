/*
 * Finishes the comment history activity when the dialog shown for an unparsable comment time is
 * cancelled, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class CommentHistoryParseCancelListener implements DialogInterface.OnCancelListener {
	
	final CommentHistoryResponseListener owner;
	
	CommentHistoryParseCancelListener(CommentHistoryResponseListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();					
	}
}
