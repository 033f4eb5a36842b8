/*
 * Runs QuestionsActivity against the ApiServer rule and compares what it shows with the server's
 * own question data. The tests cover first-run account creation and its storage in the
 * wouldyourather preferences, reuse of a stored account, vote percentages, voting and moving on,
 * sharing, the safe and NSFW filters, and the error dialogs that finish the screen when account
 * creation, a question reply or a question request fails.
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {
    @Rule public ApiServer server = new ApiServer();

    /**
     * The same preferences file the activity reads, so tests can seed or inspect the stored
     * account.
     */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wouldyourather", Context.MODE_PRIVATE);
    }

    /**
     * Looks up the question by the id the activity holds, so text from a different question fails
     * the check.
     */
    void assertShowsServerQuestion(QuestionsActivity activity) throws Exception {
        JSONObject question = server.api.question(activity.questionId);
        assertEquals(question.getString("option_0_text"), activity.option0Text.getText().toString());
        assertEquals(question.getString("option_1_text"), activity.option1Text.getText().toString());
    }

    @Test
    public void firstRunStoresTheNewAccountThenLoadsAQuestion() throws Exception {
        QuestionsActivity activity = launchQuestions();
        // firstRun is read with default true, so false proves the activity wrote it; the stored id
        // and password must match those the activity holds.
        assertFalse(preferences().getBoolean("firstRun", true));
        assertEquals(activity.accountId, preferences().getInt("accountId", 0));
        assertEquals(activity.accountPassword, preferences().getString("accountPassword", null));
        assertShowsServerQuestion(activity);
    }

    @Test
    public void laterLaunchUsesTheStoredAccount() throws Exception {
        // commit writes synchronously, so the values are in place before the activity is built.
        preferences().edit().putBoolean("firstRun", false).putInt("accountId", 1).putString("accountPassword", "p").commit();
        QuestionsActivity activity = launchQuestions();
        assertEquals(1, activity.accountId);
        assertEquals("p", activity.accountPassword);
        // The stored id is still 1, so a later launch does not replace the account.
        assertEquals(1, preferences().getInt("accountId", 0));
    }

    @Test
    public void questionShowsPercentagesOrBlankWithNoVotes() throws Exception {
        QuestionsActivity activity = launchQuestions();
        showQuestion(activity, 1);
        assertShowsServerQuestion(activity);
        // Question 1 shows 60% and 40%; question 4 has no votes and both labels are empty.
        assertEquals("60%", activity.option0Percent.getText().toString());
        assertEquals("40%", activity.option1Percent.getText().toString());
        showQuestion(activity, 4);
        assertEquals("", activity.option0Percent.getText().toString());
        assertEquals("", activity.option1Percent.getText().toString());
    }

    @Test
    public void firstTapVotesOnceAndNextButtonLoadsAnotherQuestion() throws Exception {
        QuestionsActivity activity = launchQuestions();
        int question = activity.questionId;
        // Count read before the tap, to prove later that the server got exactly one more.
        int votes = server.api.question(question).getInt("option_0_votes");
        activity.option0Text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap, on the other option, must not count: the tick stays on option 0 and the
        // count ends at votes + 1.
        activity.option1Text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.option0Percent.getVisibility());
        assertEquals(View.VISIBLE, activity.option1Percent.getVisibility());
        assertEquals(View.VISIBLE, activity.option0Tick.getVisibility());
        assertEquals(View.VISIBLE, activity.option0ShareButton.getVisibility());
        assertEquals(View.GONE, activity.option1Tick.getVisibility());
        assertEquals(activity.getColor(R.color.color_orange), activity.nextQuestionButton.getCurrentTextColor());
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // The vote reaches the server asynchronously, so the server data is polled; JSON errors
        // are rethrown as AssertionError because BooleanSupplier cannot throw checked exceptions.
        waitFor(() -> {
            try {
                return server.api.question(question).getInt("option_0_votes") == votes + 1;
            } catch(Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(votes + 1, server.api.question(question).getInt("option_0_votes"));

        activity.nextQuestionButton.performClick();
        // A tap after asking for the next question but before it loads must not show a tick or
        // vote; the final count check proves no second vote was sent.
        activity.onOption0Click(); // a tap before the next question arrives
        assertEquals(View.GONE, activity.option0Tick.getVisibility());
        assertEquals(View.GONE, activity.option0Percent.getVisibility());
        assertEquals(activity.getColor(R.color.color_white), activity.nextQuestionButton.getCurrentTextColor());
        waitFor(() -> activity.questionId != question);
        assertShowsServerQuestion(activity);
        assertFalse(activity.answered);
        assertEquals(votes + 1, server.api.question(question).getInt("option_0_votes"));
    }

    @Test
    public void shareSendsTheChosenOptionInTheFirstPerson() throws Exception {
        QuestionsActivity activity = launchQuestions();
        // Question 6 supplies the option texts the share message is built from.
        showQuestion(activity, 6);
        activity.option0Text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.option0ShareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The chooser wraps the send intent, whose text must be share_message_prefer_option_0
        // filled with the two option texts.
        assertEquals(activity.getString(R.string.share_message_prefer_option_0, "read my partner's diary", "have my partner read mys"), text);
    }

    @Test
    public void filtersDisableTheCurrentOneAndReloadMatchingQuestions() throws Exception {
        QuestionsActivity activity = launchQuestions();
        // Picking safe shows a toast and reloads; the wait also requires SAFE_ONLY, so it cannot
        // pass on the question loaded before the pick.
        pickMenuItem(activity, activity.safeFilterMenuId);
        assertEquals(activity.getString(R.string.filter_done_safe), ShadowToast.getTextOfLatestToast());
        waitFor(() -> activity.option0Text.length() > 0 && !activity.answered && activity.filter == FilterMode.SAFE_ONLY);
        // Three more questions, each required to have a new id and to be marked not nsfw on the
        // server.
        for(int i = 0; i < 3; i++) {
            int last = activity.questionId;
            activity.nextQuestionButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(() -> activity.questionId != last);
            assertFalse(server.api.question(activity.questionId).getBoolean("nsfw"));
        }

        pickMenuItem(activity, activity.nsfwFilterMenuId);
        // The popup opened for the NSFW pick still shows the earlier state, with safe disabled as
        // the current filter and any enabled.
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertTrue(menu.findItem(activity.anyFilterMenuId).isEnabled());
        assertFalse(menu.findItem(activity.safeFilterMenuId).isEnabled());
        int last = activity.questionId;
        waitFor(() -> activity.questionId != last);
        assertTrue(server.api.question(activity.questionId).getBoolean("nsfw"));
        assertEquals(activity.getString(R.string.filter_done_nsfw_only), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstRunFailuresShowTheErrorDialogThatFinishes() throws Exception {
        // With the server stopped before launch, account creation fails and its dialog finishes
        // the activity.
        server.api.stop();
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.error_internet), message(dialog));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        QuestionsActivity second = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
        // A reply with a password but no id is bad: cancelling its dialog finishes the screen, and
        // firstRun is never written.
        new FirstRunResponseListener(second, preferences()).onResponse(new JSONObject("{\"password\": \"p\"}"));
        press((AlertDialog) ShadowDialog.getLatestDialog(), 0);
        assertTrue(second.isFinishing());
        assertTrue(preferences().getBoolean("firstRun", true));
    }

    @Test
    public void badQuestionReplyOrRequestErrorShowsTheDialogThatFinishes() throws Exception {
        QuestionsActivity activity = launchQuestions();
        // A reply holding only id and option_0_text is bad and shows the internet error.
        new QuestionLoadListener(activity).onResponse(new JSONObject("{\"id\": 3, \"option_0_text\": \"a\"}"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_internet), message(dialog));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        QuestionsActivity second = launchQuestions();
        // The server stops after a good load, so the next question request fails; the wait is for
        // a dialog other than the first screen's.
        server.api.stop();
        second.nextQuestionButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        press((AlertDialog) ShadowDialog.getLatestDialog(), 0);
        assertTrue(second.isFinishing());
    }
}
