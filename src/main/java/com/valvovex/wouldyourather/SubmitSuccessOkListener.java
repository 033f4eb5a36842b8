/*
 * Finishes the submit question activity when close is pressed on the thank-you dialog, reaching it
 * through the response listener.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class SubmitSuccessOkListener implements DialogInterface.OnClickListener {
	
	final SubmitResponseListener owner;
	
	SubmitSuccessOkListener(SubmitResponseListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
