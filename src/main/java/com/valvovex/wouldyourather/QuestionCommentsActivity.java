/*
 * Shows and posts comments for one question. onCreate reads the question id, account id and
 * password from the calling intent, puts a CommentAdapter over the comments list and calls
 * loadComments, which shows the progress bar and sends a GET handled by
 * QuestionCommentsResponseListener or QuestionCommentsErrorListener. The send button calls
 * postComment with no nickname; postComment POSTs the account fields, question id and typed text,
 * with the reply going to SubmitCommentListener or SubmitCommentErrorListener.
 */
package com.valvovex.wouldyourather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Lists one question's comments and posts new ones under the account passed in by
 * QuestionsActivity.
 */
public class QuestionCommentsActivity extends BaseActivity {

    /**
     * Both ids default to 0 and the password to null when the intent lacks them; they are read
     * once in onCreate and go into every post.
     */
    int questionId, accountId;
    String accountPassword;

    final ArrayList<Comment> comments = new ArrayList<>();
    CommentAdapter adapter;

    @Bind(R.id.comments_list) ListView commentsList;
    @Bind(R.id.progress_bar) ProgressBar progressBar;
    @Bind(R.id.comment_edit) EditText commentEdit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_question_comments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent callingIntent = getIntent();
        questionId = callingIntent.getIntExtra("questionId", 0);
        accountId = callingIntent.getIntExtra("accountId", 0);
        accountPassword = callingIntent.getStringExtra("accountPassword");

        adapter = new CommentAdapter(this, comments);
        commentsList.setAdapter(adapter);
        loadComments();
    }

    /**
     * Requests the question's comments; QuestionCommentsResponseListener replaces the list.
     */
    void loadComments() {
        progressBar.setVisibility(View.VISIBLE);
        Timber.d("Loading comments for question %d", questionId);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.example/wouldyourather/getcomments.php?question_id=" + questionId, (JSONObject) null,
                new QuestionCommentsResponseListener(this), new QuestionCommentsErrorListener(this));
        // Volley.newRequestQueue builds and starts a new queue on each call, so every load uses
        // its own queue.
        Volley.newRequestQueue(this).add(request);
    }

    @OnClick(R.id.send_button)
    void sendCommentButton() {
        postComment(null);
    }

    /**
     * POSTs the typed comment. A nickname, when given, names the account along with it.
     */
    void postComment(String nickname) {
        JSONObject data = new JSONObject();
        try {
            // Ids go as strings, not JSON numbers; JSONObject.put with a null password removes the
            // key, so such a post carries no account_password.
            data.put("account_id", Integer.toString(accountId));
            data.put("account_password", accountPassword);
            data.put("question_id", Integer.toString(questionId));
            // The text is read when the request is built, so edits made while it is in flight are
            // not sent.
            data.put("comment", commentEdit.getText().toString());
            // sendCommentButton always passes null, so only other callers of postComment add the
            // nickname field.
            if(nickname != null) {
                data.put("nickname", nickname);
            }

            Timber.d("POSTing comment for question %d", questionId);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.example/wouldyourather/submitcomment.php", data,
                    new SubmitCommentListener(this), new SubmitCommentErrorListener(this));
            Volley.newRequestQueue(this).add(request);
        } catch (JSONException e) {
            Timber.e(e, "JSONException forming comment params");
        }
    }
}
