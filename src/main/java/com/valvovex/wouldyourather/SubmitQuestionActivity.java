/*
 * Lets the user submit a new two-option question. onCreate reads the account id and password from
 * the launching intent. submitQuestion requires both fields to be non-empty and then POSTs them
 * with the account, and the result goes to SubmitResponseListener or SubmitErrorListener. If the
 * JSON body cannot be built, an error dialog is shown instead.
 */
package com.valvovex.wouldyourather;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SubmitQuestionActivity extends BaseActivity {

    int accountId;
    String accountPassword;

    @Bind(R.id.option_0_edit) EditText option0Edit;
    @Bind(R.id.option_1_edit) EditText option1Edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent callingIntent = getIntent();
        // A missing accountId extra yields 0, and a missing password yields null; org.json drops a
        // key whose value is null, so password would be absent from the body.
        accountId = callingIntent.getIntExtra("accountId", 0);
        accountPassword = callingIntent.getStringExtra("accountPassword");
    }

    @OnClick(R.id.submit_button)
    void submitQuestion() {
        String option0String = option0Edit.getText().toString();
        String option1String = option1Edit.getText().toString();

        // Only the first empty field is flagged per tap, so with both empty the second shows its
        // error on the next tap. Text of only spaces is not empty and passes.
        if(option0String.isEmpty()) {
            option0Edit.setError(getString(R.string.submit_question_error_empty));
        } else
            if(option1String.isEmpty()) {
            option1Edit.setError(getString(R.string.submit_question_error_empty));
        } else {
            try {
                JSONObject data = new JSONObject();
                // account_id goes into the body as a number here, not as a string.
                data.put("account_id", accountId);
                data.put("account_password", accountPassword);
                data.put("option0", option0String);
                data.put("option1", option1String);

                Timber.d("POSTing question data: %s, %s", option0String, option1String);
                JsonObjectRequest submitRequest = new JsonObjectRequest(Request.Method.POST,
                        "https://api.example/wouldyourather/submitquestion.php", data, new SubmitResponseListener(this), new SubmitErrorListener(this));
                Volley.newRequestQueue(this).add(submitRequest);
            } catch(JSONException e) {
                Timber.e(e, "JSONException forming question params");
                if(!isFinishing()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.error)
                            .setMessage(R.string.error_internet)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_question;
    }

}
