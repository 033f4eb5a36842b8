/*
 * Callback that forwards a returned Intent, tagged with the stored scopes, to SignInHubActivity,
 * or reports code 4 when no Intent arrives.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.b.vk;

class a_2 implements vk {
    final SignInHubActivity b;
    final String a;

    a_2(SignInHubActivity activity, String scopes) {
        this.b = activity;
        this.a = scopes;
    }

    @Override
    public void a(Intent data) {
        if(data != null) {
            // TextUtils.isEmpty is also true for null, so a missing scopes string leaves the
            // intent unchanged.
            if(!TextUtils.isEmpty(this.a)) {
                data.putExtra("scopes", this.a);
            }

            SignInHubActivity.access$4800(this.b, data);
            return;
        }

        Log.w("AuthSignInClient", "Idp signin failed!");
        SignInHubActivity.access$4300(this.b, 4);
    }
}
