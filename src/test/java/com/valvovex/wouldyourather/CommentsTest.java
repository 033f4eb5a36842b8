/*
 * Runs the comment screens against the ApiServer rule. openComments taps the question screen's
 * comments button, builds QuestionCommentsActivity from the recorded intent and waits until
 * loading ends or a dialog appears; send types text, taps send and idles the looper; text reads a
 * row's field, or null when hidden. The tests cover one question's comments, posting with the
 * one-time nickname dialog, the history list sending a question back to QuestionsActivity, and the
 * error dialogs from bad replies and failed requests.
 */
package com.valvovex.wouldyourather;

import static com.valvovex.wouldyourather.ApiServer.launchQuestions;
import static com.valvovex.wouldyourather.ApiServer.message;
import static com.valvovex.wouldyourather.ApiServer.pickMenuItem;
import static com.valvovex.wouldyourather.ApiServer.press;
import static com.valvovex.wouldyourather.ApiServer.showQuestion;
import static com.valvovex.wouldyourather.ApiServer.waitFor;
import static com.valvovex.wouldyourather.ApiServer.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    @Rule public ApiServer server = new ApiServer();

    /** Opens the comments of the question on screen, as the comments button does. */
    static QuestionCommentsActivity openComments(QuestionsActivity questions) throws Exception {
        // Idles first so earlier main-thread work has run before the tap, then again so the tap's
        // startActivity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        questions.findViewById(R.id.comments_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(questions).getNextStartedActivity();
        assertEquals(questions.questionId, intent.getIntExtra("questionId", 0));
        // Robolectric records the next activity but does not start it, so it is built here from
        // the intent; checking questionId first ties it to the question on screen.
        QuestionCommentsActivity activity = Robolectric.buildActivity(QuestionCommentsActivity.class, intent).setup().get();
        // Either outcome ends the wait, GONE after a loaded list or a dialog after an error, which
        // the last test relies on.
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE || ShadowDialog.getLatestDialog() != null);
        return activity;
    }

    static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Hidden fields read as null, so a null assertion means the row hides that view, as for
        // the app-owner label of a non-owner.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    static void send(QuestionCommentsActivity activity, String comment) {
        activity.commentEdit.setText(comment);
        activity.findViewById(R.id.send_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commentsButtonListsTheQuestionsComments() throws Exception {
        QuestionsActivity questions = launchQuestions();
        showQuestion(questions, 1);
        QuestionCommentsActivity activity = openComments(questions);
        assertEquals(1, activity.adapter.getCount());
        View row = activity.adapter.getView(0, null, activity.commentsList);
        assertEquals("Valvovex", text(row, R.id.comment_author_name));
        assertEquals(activity.getString(R.string.comment_app_owner), text(row, R.id.comment_app_owner));
        assertEquals("Flying, every time.", text(row, R.id.comment_text));
        assertTrue(text(row, R.id.comment_submission_time).endsWith("ago"));
    }

    @Test
    public void postingAsksForANicknameOnceThenListsTheComment() throws Exception {
        QuestionsActivity questions = launchQuestions();
        showQuestion(questions, 1);
        // A vote is cast before opening comments; the new row's color strip is later expected to
        // be orange.
        questions.option0Text.performClick();
        QuestionCommentsActivity activity = openComments(questions);

        send(activity, "Flying is overrated.");
        // The first send brings up the nickname dialog instead of a new row; confirming it with
        // Tester posts again, the list grows to two and the field is cleared.
        AlertDialog dialog = waitForDialog();
        ((EditText) dialog.findViewById(R.id.nickname_edit)).setText("Tester");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> activity.comments.size() == 2);
        assertEquals("", activity.commentEdit.getText().toString());
        View row = activity.adapter.getView(1, null, activity.commentsList);
        assertEquals("Tester", text(row, R.id.comment_author_name));
        assertEquals(null, text(row, R.id.comment_app_owner));
        assertEquals("Flying is overrated.", text(row, R.id.comment_text));
        assertEquals(activity.getColor(R.color.color_orange),
                ((ColorDrawable) row.findViewById(R.id.comment_color_strip).getBackground()).getColor());

        // An empty comment must not add a row; the wait is for a dialog other than the nickname
        // one, which must be the internet error.
        send(activity, "");
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals(activity.getString(R.string.error_internet), message((AlertDialog) ShadowDialog.getLatestDialog()));
        assertEquals(2, activity.comments.size());
    }

    @Test
    public void historyListsNewestFirstAndATapLoadsThatQuestion() throws Exception {
        // commit writes synchronously, marking the account as created so the question screen uses
        // account 1, whose history holds two comments.
        RuntimeEnvironment.getApplication().getSharedPreferences("wouldyourather", Context.MODE_PRIVATE).edit()
                .putBoolean("firstRun", false).putInt("accountId", 1).putString("accountPassword", "p").commit();
        QuestionsActivity questions = launchQuestions();
        Intent intent = pickMenuItem(questions, questions.commentHistoryMenuId);
        // The history screen is started for a result, so its finish can send a question back.
        assertEquals(questions.goToQuestionRequestCode, shadowOf(questions).getNextStartedActivityForResult().requestCode);
        CommentHistoryActivity history = Robolectric.buildActivity(CommentHistoryActivity.class, intent).setup().get();
        waitFor(() -> history.comments.size() == 2);
        assertEquals("Rooftop, for the view.", text(history.adapter.getView(0, null, history.commentsList), R.id.comment_text));

        // The click goes through the bound item listener; the result is then delivered to the
        // question screen by hand, which must load question 3.
        history.commentsList.performItemClick(null, 0, 0);
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        shadowOf(questions).receiveResult(intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        waitFor(() -> questions.questionId == 3);
        assertEquals("have breakfast in a Paris café", questions.option0Text.getText().toString());
    }

    @Test
    public void badCommentRepliesAndRequestErrorsShowTheDialogThatFinishes() throws Exception {
        QuestionsActivity questions = launchQuestions();
        QuestionCommentsActivity comments = openComments(questions);
        // An empty JSON reply counts as bad: the internet error appears and confirming it finishes
        // the screen.
        new QuestionCommentsResponseListener(comments).onResponse(new JSONObject());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(comments.getString(R.string.error_internet), message(dialog));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(comments.isFinishing());

        CommentHistoryActivity history = Robolectric.buildActivity(CommentHistoryActivity.class, new Intent().putExtra("accountId", 1)).setup().get();
        waitFor(() -> history.comments.size() == 2);
        // A reply whose time is text rather than a number is also bad; cancelling that dialog,
        // button 0 in press, finishes the history screen too.
        new CommentHistoryResponseListener(history).onResponse(new JSONObject("{\"comments\": [{\"question_id\": 1, \"author_name\": \"a\","
                + " \"app_owner\": false, \"comment\": \"c\", \"time\": \"yesterday\"}]}"));
        press((AlertDialog) ShadowDialog.getLatestDialog(), 0);
        assertTrue(history.isFinishing());

        QuestionCommentsActivity sending = openComments(questions);
        // With the server stopped, the failed post shows a dialog that, unlike load errors, leaves
        // the screen open and keeps the typed text.
        server.api.stop();
        send(sending, "hello");
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog() != dialog);
        press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(sending.isFinishing());
        assertEquals("hello", sending.commentEdit.getText().toString());

        // The server is still stopped, so this load fails and its dialog does finish the screen.
        QuestionCommentsActivity failing = openComments(questions);
        press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(failing.isFinishing());
    }
}
