/*
 * Finishes QuestionsActivity when OK is pressed on the dialog for an unreadable first-run
 * response. It reaches the activity through the FirstRunResponseListener that created the dialog.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class FirstRunJsonErrorClickListener implements DialogInterface.OnClickListener {

    final FirstRunResponseListener firstRunListener;

    FirstRunJsonErrorClickListener(FirstRunResponseListener firstRunListener) {
        this.firstRunListener = firstRunListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        firstRunListener.activity.finish();
    }
}
