/*
 * Finishes QuestionsActivity when the dialog for an unreadable first-run response is cancelled. It
 * reaches the activity through the FirstRunResponseListener that built the dialog.
 */
package com.valvovex.wouldyourather;

import android.content.DialogInterface;

class FirstRunJsonCancelListener implements DialogInterface.OnCancelListener {

    final FirstRunResponseListener firstRunListener;

    FirstRunJsonCancelListener(FirstRunResponseListener firstRunListener) {
        this.firstRunListener = firstRunListener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        firstRunListener.activity.finish();
    }
}
