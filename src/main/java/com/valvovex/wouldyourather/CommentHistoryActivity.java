package com.valvovex.wouldyourather;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;

import java.util.ArrayList;

/**
 * Lists the account's own comments, newest first. Tapping one returns its question to
 * QuestionsActivity as goToQuestionId.
 */
public class CommentHistoryActivity extends BaseActivity {

    int accountId;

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

        accountId = getIntent().getIntExtra("accountId", 0);

        adapter = new CommentAdapter(this, comments);
        commentsList.setAdapter(adapter);

        b.a.a_2.a("Loading comment history for account %d", accountId);
        com.android.a.a.n request = new com.android.a.a.n(0, "https://api.example/wouldyourather/getcommenthistory.php?account_id=" + accountId, null,
                new CommentHistoryResponseListener(this), new CommentHistoryErrorListener(this));
        com.android.a.a.q.a(this).a(request);
    }

    void showQuestion(int position) {
        Intent data = new Intent();
        data.putExtra("goToQuestionId", comments.get(position).getQuestionId());
        setResult(RESULT_OK, data);
        finish();
    }
}
