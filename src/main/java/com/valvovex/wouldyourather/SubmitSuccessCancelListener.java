/*
 * Finishes the submit question activity when the thank-you dialog is cancelled, reaching it
 * through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class SubmitSuccessCancelListener implements DialogInterface.OnCancelListener {
	
	final SubmitResponseListener owner;
	
	SubmitSuccessCancelListener(SubmitResponseListener owner) {
		this.owner = owner;
	}

	public void onCancel(DialogInterface dialog) {
		owner.activity.finish();
	}
}
