/*
 * Positive-button handler for the nickname dialog: reads the text typed into nickname_edit and
 * posts the comment under that nickname through the activity held by the SubmitCommentListener.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import butterknife.ButterKnife;

class NicknameDialogListener implements DialogInterface.OnClickListener {
    final SubmitCommentListener submitListener;

    NicknameDialogListener(SubmitCommentListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditText nicknameEdit = ButterKnife.findById((AlertDialog)dialog, R.id.nickname_edit);
        // An empty entry is still passed on, as an empty string.
        String nickname = nicknameEdit.getText().toString();
        submitListener.activity.postComment(nickname);
    }
}
