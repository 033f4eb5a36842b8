/*
 * Checks what a SignInHubActivity, built through its full Robolectric lifecycle, holds after a_2's
 * a is called with a result: finishing with RESULT_OK plus the scopes and token for a real intent,
 * no scopes extra when the scope string is empty, and result code 4 with no result intent for
 * null.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbackTest {
    /**
     * Each call builds a fresh activity, so each check sees only its own result.
     */
    static SignInHubActivity hub() {
        return Robolectric.buildActivity(SignInHubActivity.class).setup().get();
    }

    @Test
    public void providerResultReachesTheHubWithScopesThenItFinishes() {
        SignInHubActivity hub = hub();
        new a_2(hub, "email profile").a(new Intent().putExtra("token", "t"));
        assertTrue(hub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertEquals("email profile", shadowOf(hub).getResultIntent().getStringExtra("scopes"));
        assertEquals("t", shadowOf(hub).getResultIntent().getStringExtra("token"));

        SignInHubActivity unscoped = hub();
        new a_2(unscoped, "").a(new Intent());
        assertFalse(shadowOf(unscoped).getResultIntent().hasExtra("scopes"));
    }

    @Test
    public void nullResultFailsTheHubWithCodeFour() {
        SignInHubActivity hub = hub();
        new a_2(hub, "email").a(null);
        assertTrue(hub.isFinishing());
        assertEquals(4, shadowOf(hub).getResultCode());
        assertNull(shadowOf(hub).getResultIntent());
    }
}
