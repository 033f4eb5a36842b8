/*
 * Handles the JSON reply to a comment submission: an empty "error" string reloads the comments and
 * clears the input box, "Account name not set" opens a nickname dialog whose OK button
 * (NicknameDialogListener) posts the comment with that name, and any other error, or a reply
 * without an "error" key, shows a generic error dialog.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class SubmitCommentListener implements Response.Listener {
    final QuestionCommentsActivity activity;

    SubmitCommentListener(QuestionCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Volley delivers the parsed body as Object; the cast relies on the request being a JSON
        // object request.
        handleResponse((JSONObject)response);
    }

    public void handleResponse(JSONObject response) {
        try {
            // getString throws JSONException when the key is missing, which routes to the generic
            // error dialog in the catch block.
            String error = response.getString("error");
            if(error.isEmpty()) {
                activity.loadComments();
                activity.commentEdit.setText("");
            }
            else {
                Timber.w("Error returned submitting comment: %s", error);
                if(error.equals("Account name not set")) {
                    // The inflater is fetched before the finishing check; the inflated layout
                    // supplies the nickname_edit field that NicknameDialogListener reads.
                    LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if(!activity.isFinishing()) {
                        new AlertDialog.Builder(activity)
                                .setView(inflater.inflate(R.layout.dialog_enter_nickname, null))
                                .setPositiveButton(R.string.ok, new NicknameDialogListener(this))
                                .show();
                    }
                }
                else {
                    if(!activity.isFinishing()) {
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.error)
                                .setMessage(R.string.error_internet)
                                .setPositiveButton(R.string.ok, null)
                                .show();
                    }
                }
            }
        } catch (JSONException e) {
            Timber.e(e, "JSONException parsing response when submitting comment");
            if(!activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.error)
                        .setMessage(R.string.error_internet)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }
    }
}
