/*
 * Shows one would-you-rather question with two options and records the user's vote. onCreate
 * either requests a new account on the first run or restores the saved one, and then loadQuestion
 * fetches a question that matches the current filter. selectOption reveals the percentages, a tick
 * and a share button for the chosen side, then posts the vote. The answered flag limits each
 * loaded question to one vote. accountId and accountPassword are set by FirstRunResponseListener
 * or read from preferences, and they go into votes and the comments intent.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class QuestionsActivity extends BaseActivity {

    /**
     * Item ids for the settings popup; onSettingsButtonClick adds the items, and the popup passes
     * the chosen one to QuestionsMenuListener.
     */
    final int anyFilterMenuId = 1, safeFilterMenuId = 2, nsfwFilterMenuId = 3, commentHistoryMenuId = 4,
            removeAdsMenuId = 5, submitQuestionMenuId = 6;
    /**
     * onActivityResult acts only on results that carry this request code.
     */
    final int goToQuestionRequestCode = 1;

    /**
     * questionId is sent as lastquestion on each load, sent with each vote and passed to the
     * comments screen.
     */
    int accountId, questionId;
    String accountPassword;

    /**
     * Sets the nsfw query value in loadQuestion and decides which filter item the popup disables.
     * It starts with no filtering.
     */
    FilterMode filter = FilterMode.SHOW_ANY;
    /**
     * Makes only the first tap on a loaded question count. loadQuestion sets it until the
     * question has arrived, and QuestionLoadListener clears it.
     */
    boolean answered = true;

    @Bind(R.id.option_0_text) TextView option0Text;
    @Bind(R.id.option_1_text) TextView option1Text;

    @Bind(R.id.option_0_share_button) Button option0ShareButton;
    @Bind(R.id.option_1_share_button) Button option1ShareButton;

    @Bind(R.id.option_0_percent) TextView option0Percent;
    @Bind(R.id.option_1_percent) TextView option1Percent;

    @Bind(R.id.option_0_tick) ImageView option0Tick;
    @Bind(R.id.option_1_tick) ImageView option1Tick;

    @Bind(R.id.next_button) Button nextQuestionButton;
    @Bind(R.id.settings_button) ImageButton settingsButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_questions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadQuestion below dereferences the bound views, so they must already be bound when it
        // runs.
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = getSharedPreferences("wouldyourather", Context.MODE_PRIVATE);
        // A missing key counts as a first run, so a fresh install requests an account.
        boolean firstRun = preferences.getBoolean("firstRun", true);
        Timber.d("First run: %s", firstRun ? "yes" : "no");
        if(firstRun) {
            // The GET has no body. Its listeners either store the new account and load a question,
            // or show a dialog that finishes the activity.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://api.example/wouldyourather/firstrun.php", (JSONObject) null, new FirstRunResponseListener(this, preferences), new FirstRunErrorListener(this));
            Volley.newRequestQueue(this).add(request);
        } else {
            // The defaults of 0 and an empty password apply only if the keys are absent even
            // though firstRun is false.
            accountId = preferences.getInt("accountId", 0);
            accountPassword = preferences.getString("accountPassword", "");

            // 0 requests no particular question, so no getquestion parameter is added.
            loadQuestion(0);
        }

        a.a.a.a_2.a(this)
                .b(3)
                .a(R.string.rate_app)
                .c(2000)
                .a(true)
                .a(a.a.a.n.NONE)
                .a();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Resets the screen to its unanswered look and builds the query from the filter, the last
     * question id and an optional target id. It then sends a GET, whose result goes to
     * QuestionLoadListener or QuestionErrorListener. Example: SAFE_ONLY, questionId 12 and
     * goToQuestionId 40 give nsfw=0&lastquestion=12&getquestion=40.
     */
    final void loadQuestion(int goToQuestionId) {
        option0Tick.setVisibility(View.GONE);
        option1Tick.setVisibility(View.GONE);

        option0ShareButton.setVisibility(View.GONE);
        option1ShareButton.setVisibility(View.GONE);

        option0Percent.setVisibility(View.GONE);
        option1Percent.setVisibility(View.GONE);

        // White is the unanswered state; selectOption turns the button orange after a vote.
        nextQuestionButton.setTextColor(ContextCompat.getColor(this, R.color.color_white));

        // Taps during the load therefore do nothing, including taps on the previous question's
        // options still on screen.
        answered = true;

        // with no filter the nsfw parameter is sent empty
        String query = "nsfw=";
        // The switch has no default, so any other filter keeps the initial query value.
        switch(filter) {
            case SAFE_ONLY:
                query = "nsfw=0";
                break;
            case NSFW_ONLY:
                query = "nsfw=1";
                break;
        }

        query = query + "&lastquestion=" + questionId;
        // 0 is reserved for "no target", so a question id of 0 cannot be requested this way.
        if(goToQuestionId != 0) {
            query = query + "&getquestion=" + goToQuestionId;
        }

        Timber.d("Loading a new question, passing query string %s", query);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "http://api.example/wouldyourather/getquestion.php?" + query, (JSONObject) null,
                new QuestionLoadListener(this), new QuestionErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Records a vote once per loaded question. It sets answered, reveals both percentages, shows
     * the tick and share button on the chosen side only, vibrates and POSTs the vote. An index
     * other than 0 or 1 still reveals the percentages and sends the vote, but shows no tick.
     */
    void selectOption(int index) {
        if(!answered) {
            // Setting the flag first makes a second tap, or a tap on the other option, do nothing
            // until the next question clears it.
            answered = true;

            Timber.d("Selected option %d", index);
            option0Percent.setVisibility(View.VISIBLE);
            option1Percent.setVisibility(View.VISIBLE);

            nextQuestionButton.setTextColor(ContextCompat.getColor(this, R.color.color_orange));

            if(index == 0) {
                option0ShareButton.setVisibility(View.VISIBLE);
                option0Tick.setVisibility(View.VISIBLE);
            }

            if(index == 1) {
                option1ShareButton.setVisibility(View.VISIBLE);
                option1Tick.setVisibility(View.VISIBLE);
            }

            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // The duration is in milliseconds, so this is a 30 ms pulse.
            v.vibrate(30);

            JSONObject data = new JSONObject();
            try {
                // The numbers are sent as strings; for example, account 7 becomes "7".
                data.put("account_id", Integer.toString(accountId));
                data.put("account_password", accountPassword);
                data.put("question_id", Integer.toString(questionId));
                data.put("option_number", Integer.toString(index));

                Timber.d("POSTing vote data for question %d, option %d", questionId, index);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.example/wouldyourather/answerquestion.php", data,
                        new VoteResponseListener(this, index), new VoteErrorListener(this));
                Volley.newRequestQueue(this).add(request);
            } catch (JSONException e) {
                Timber.d(e, "JSONException forming vote params");
            }
        }
    }

    @Override
    public void onPurchaseResult(String productId, com.a.a.a.a.h details) {
        super.onPurchaseResult(productId, details);

        // The isFinishing check keeps the dialog off an activity that is already closing.
        if(productId.equals("adfree") && !isFinishing()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.remove_ads_title)
                    .setMessage(R.string.remove_ads_success)
                    .setPositiveButton(R.string.ok, new QuestionsDialogClickListener(this))
                    .setOnCancelListener(new QuestionsCancelListener(this))
                    .show();
        }
    }

    /**
     * Builds a plain-text message from both options, rewritten into the first person, and offers
     * it through a chooser. The resource string is formatted with the two rewritten options as
     * arguments, option 0 first.
     */
    void shareOption(int stringResourceId) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        String option0String = option0Text.getText().toString();
        String option1String = option1Text.getText().toString();
        option0String = option0String.replace("your", "my");
        option0String = option0String.replace("you", "I");

        option1String = option1String.replace("your", "my");
        option1String = option1String.replace("you", "I");

        String message = String.format(getString(stringResourceId),
                option0String, option1String);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        // The chooser asks for the target app on each share and takes its title from
        // share_window_title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_window_title)));
    }

    /**
     * Both option handlers go through selectOption, which ignores the tap once answered is set.
     */
    @OnClick(R.id.option_0_text)
    void onOption0Click() {
        selectOption(0);
    }

    @OnClick(R.id.option_1_text)
    void onOption1Click() {
        selectOption(1);
    }

    /**
     * The share buttons differ only in the message template they pass, and each becomes visible
     * only after its option is chosen.
     */
    @OnClick(R.id.option_0_share_button)
    void option0Share() {
        shareOption(R.string.share_message_prefer_option_0);
    }

    @OnClick(R.id.option_1_share_button)
    void option1Share() {
        shareOption(R.string.share_message_prefer_option_1);
    }

    @OnClick(R.id.next_button)
    void onNextButtonClick() {
        loadQuestion(0);
    }

    /**
     * Builds the popup again on each open, anchored to the settings button. It holds three filter
     * items with the active one disabled, then comment history, remove ads and submit question.
     * Example: with SAFE_ONLY, only the safe item is disabled.
     */
    @OnClick(R.id.settings_button)
    void onSettingsButtonClick() {
        PopupMenu popup = new PopupMenu(this, settingsButton);
        Menu menu = popup.getMenu();

        MenuItem any = menu.add(Menu.NONE, anyFilterMenuId, Menu.NONE, R.string.filter_any);
        MenuItem safeOnly = menu.add(Menu.NONE, safeFilterMenuId, Menu.NONE, R.string.filter_safe);
        MenuItem nsfwOnly = menu.add(Menu.NONE, nsfwFilterMenuId, Menu.NONE, R.string.filter_nsfw_only);
        MenuItem commentHistory = menu.add(Menu.NONE, commentHistoryMenuId, Menu.NONE, R.string.comment_history_option);
        MenuItem removeAds = menu.add(Menu.NONE, removeAdsMenuId, Menu.NONE, R.string.remove_ads_option);
        MenuItem submit = menu.add(Menu.NONE, submitQuestionMenuId, Menu.NONE, R.string.submit_question_option);

        switch(filter) {
            case SHOW_ANY:
                any.setEnabled(false);
                safeOnly.setEnabled(true);
                nsfwOnly.setEnabled(true);
                break;
            case SAFE_ONLY:
                any.setEnabled(true);
                safeOnly.setEnabled(false);
                nsfwOnly.setEnabled(true);
                break;
            case NSFW_ONLY:
                any.setEnabled(true);
                safeOnly.setEnabled(true);
                nsfwOnly.setEnabled(false);
                break;
        }

        // When adFree is true, the remove-ads item stays listed but is disabled, under its
        // disabled-state title.
        if(adFree) {
            removeAds.setEnabled(false);
            removeAds.setTitle(R.string.remove_ads_option_disabled);
        }

        popup.setOnMenuItemClickListener(new QuestionsMenuListener(this));
        popup.show();
    }

    @OnClick(R.id.comments_button)
    void openComments() {
        Intent intent = new Intent(QuestionsActivity.this, QuestionCommentsActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("accountId", accountId);
        intent.putExtra("accountPassword", accountPassword);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case goToQuestionRequestCode:
                if(data != null && data.hasExtra("goToQuestionId")) {
                    loadQuestion(data.getIntExtra("goToQuestionId", 0));
                }
                break;
        }
    }
}
