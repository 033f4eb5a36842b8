/*
 * Robolectric tests of the question submission form against the local question server that the
 * ApiServer rule provides. An empty option is flagged on its own field and no request is sent. A
 * filled form, reached from the questions screen's menu, is stored as a new question and closes
 * after its confirmation dialog. A rejected login or an unreachable server shows the connection
 * error and leaves the form open with its text.
 */
package com.valvovex.wouldyourather;

import static com.valvovex.wouldyourather.ApiServer.launchQuestions;
import static com.valvovex.wouldyourather.ApiServer.message;
import static com.valvovex.wouldyourather.ApiServer.pickMenuItem;
import static com.valvovex.wouldyourather.ApiServer.press;
import static com.valvovex.wouldyourather.ApiServer.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubmitQuestionActivityTest {
    @Rule public ApiServer server = new ApiServer();

    /**
     * setup() takes the activity through create, start and resume, so its views exist and are
     * attached when a test touches them.
     */
    static SubmitQuestionActivity launch(Intent intent) {
        return Robolectric.buildActivity(SubmitQuestionActivity.class, intent).setup().get();
    }

    /**
     * Fills both fields, clicks submit and idles the main looper once, so work the click posted
     * runs; server replies arrive on other threads later, which is why the tests then wait for a
     * dialog.
     */
    static void submit(SubmitQuestionActivity activity, String option0, String option1) {
        activity.option0Edit.setText(option0);
        activity.option1Edit.setText(option1);
        activity.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyOptionShowsErrorOnThatField() {
        // The credentials only fill the intent; the empty-field checks stop the form before any
        // request, which the final check for no dialog confirms.
        SubmitQuestionActivity activity = launch(new Intent().putExtra("accountId", 2).putExtra("accountPassword", "x"));
        String error = activity.getString(R.string.submit_question_error_empty);
        // With both fields empty only the first one gets the error, so the check stops at the
        // first empty option.
        submit(activity, "", "");
        assertEquals(error, activity.option0Edit.getError().toString());
        assertNull(activity.option1Edit.getError());

        // Once the first option is filled, the same error moves to the second field.
        submit(activity, "swim with sharks", "");
        assertEquals(error, activity.option1Edit.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuItemOpensTheFormAndAFilledFormIsStored() throws Exception {
        QuestionsActivity questions = launchQuestions();
        // The form is opened through the questions screen's menu item, so the test also checks
        // that the account id travels in the intent extras.
        Intent intent = pickMenuItem(questions, questions.submitQuestionMenuId);
        assertEquals(questions.accountId, intent.getIntExtra("accountId", 0));
        SubmitQuestionActivity activity = launch(intent);
        submit(activity, "swim with sharks", "dive with whales");

        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.submit_question_done), message(dialog));
        // The server gives a new question id questions.size() + 1, so 7 means the seed holds six
        // questions; reading option_1_text back proves the form's second field was stored.
        assertEquals("dive with whales", server.api.question(7).getString("option_1_text"));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // OK on the success dialog finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverErrorOrRequestErrorKeepsTheForm() throws Exception {
        // The server answers a wrong password with an error message in a normal reply rather than
        // a failed request; the form shows the connection error text for this case too.
        SubmitQuestionActivity activity = launch(new Intent().putExtra("accountId", 1).putExtra("accountPassword", "wrong"));
        submit(activity, "a", "b");
        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.error_internet), message(dialog));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());
        // Id 7 is still unused, so nothing was stored.
        assertNull(server.api.question(7));

        // With the server stopped, the next request fails to connect instead of getting an error
        // reply, which is the second failure path.
        server.api.stop();
        submit(activity, "a", "b");
        // The first dialog stays the latest until a new one is shown, so the wait is for a
        // different instance, not for any dialog.
        ApiServer.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals(activity.getString(R.string.error_internet), message((AlertDialog) ShadowDialog.getLatestDialog()));
        assertFalse(activity.isFinishing());
        // The typed text survives the failure, so it can be sent again.
        assertEquals("a", activity.option0Edit.getText().toString());
    }
}
