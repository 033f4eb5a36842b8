/*
 * Shows the comments written by one account. onCreate reads the account id from the intent, puts a
 * CommentAdapter over the comments list and sends one GET for that account's history, whose reply
 * and error go to CommentHistoryResponseListener and CommentHistoryErrorListener. showQuestion
 * returns the tapped comment's question id as the activity result and closes the screen.
 */
package com.valvovex.wouldyourather;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Lists the account's own comments, newest first. Tapping one returns its question to
 * QuestionsActivity as goToQuestionId.
 */
public class CommentHistoryActivity extends BaseActivity {

    int accountId;

    /**
     * Final, so the adapter built in onCreate keeps working on this same list object while its
     * contents change.
     */
    final ArrayList<Comment> comments = new ArrayList<>();
    CommentAdapter adapter;

    @Bind(R.id.comments_list) ListView commentsList;
    @Bind(R.id.progress_bar) ProgressBar progressBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_comment_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when the caller sets no accountId extra.
        accountId = getIntent().getIntExtra("accountId", 0);

        adapter = new CommentAdapter(this, comments);
        commentsList.setAdapter(adapter);

        Timber.d("Loading comment history for account %d", accountId);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.example/wouldyourather/getcommenthistory.php?account_id=" + accountId, (JSONObject) null,
                new CommentHistoryResponseListener(this), new CommentHistoryErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    void showQuestion(int position) {
        Intent data = new Intent();
        // position indexes comments directly, so it must match the adapter's rows; a position past
        // the end throws.
        data.putExtra("goToQuestionId", comments.get(position).getQuestionId());
        setResult(RESULT_OK, data);
        finish();
    }
}
