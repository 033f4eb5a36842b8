/*
 * Finishes the comment history activity when the dialog shown for unreadable comment JSON is
 * cancelled, reaching it through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class CommentHistoryJsonCancelListener implements DialogInterface.OnCancelListener {
	
	final CommentHistoryResponseListener owner;
	
	CommentHistoryJsonCancelListener(CommentHistoryResponseListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}
