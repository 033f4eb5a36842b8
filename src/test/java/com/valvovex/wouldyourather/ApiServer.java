package com.valvovex.wouldyourather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;

import api.example.QuestionApi;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Runs the question API stand-in around each test, with the steps that the app's tests share. */
public class ApiServer extends ExternalResource {
    QuestionApi api;

    @Override
    protected void before() throws Throwable {
        api = QuestionApi.start();
    }

    @Override
    protected void after() {
        // lets ButterKnife's debouncer enable clicks again before the next test
        shadowOf(Looper.getMainLooper()).idle();
        api.stop();
    }

    /** Idles the main looper until the condition holds, as the app waits for Volley. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while(!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Launches the questions screen and waits for its first question. */
    public static QuestionsActivity launchQuestions() throws InterruptedException {
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
        waitFor(() -> activity.option0Text.length() > 0);
        return activity;
    }

    /** Loads the given question, as a history result does, and waits for it. */
    public static void showQuestion(QuestionsActivity activity, int questionId) throws InterruptedException {
        activity.loadQuestion(questionId);
        waitFor(() -> activity.questionId == questionId && !activity.answered);
    }

    /** Taps the settings button and picks the popup's item; returns the activity that this starts, if any. */
    public static Intent pickMenuItem(QuestionsActivity activity, int itemId) {
        activity.settingsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        return shadowOf(activity).getNextStartedActivity();
    }

    public static AlertDialog waitForDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a dialog's button, or cancels the dialog, and lets its handler run. */
    public static void press(AlertDialog dialog, int button) {
        if(button == 0) {
            dialog.cancel();
        } else {
            dialog.getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
