/*
 * Drives QuestionsActivity's remove-ads menu item and its launch-count rate prompt under the
 * ApiServer rule. Without a billing service registered in the package manager, picking remove ads
 * shows the billing error dialog; with one registered, it shows no dialog, logs a Billing message
 * naming adfree and leaves adFree false until onPurchaseResult gets that product id. The rate test
 * launches the screen four times and expects the rate dialog only on the third, appearing between
 * 1.9 and 2 seconds after launch.
 */
package com.valvovex.wouldyourather;

import static com.valvovex.wouldyourather.ApiServer.launchQuestions;
import static com.valvovex.wouldyourather.ApiServer.message;
import static com.valvovex.wouldyourather.ApiServer.pickMenuItem;
import static com.valvovex.wouldyourather.ApiServer.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.MenuItem;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class AdsAndRatingTest {
    @Rule public ApiServer server = new ApiServer();

    @Test
    public void removeAdsWithoutBillingShowsTheBillingError() throws Exception {
        QuestionsActivity activity = launchQuestions();
        pickMenuItem(activity, activity.removeAdsMenuId);
        assertEquals(activity.getString(R.string.billing_error), message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    public void removeAdsAsksBillingWhichReportsNothingUntilAPurchaseResult() throws Exception {
        // Makes the billing bind intent resolve to a service in the Play Store package within
        // Robolectric's package manager; the first test, lacking this, takes the billing error
        // path.
        ResolveInfo billing = new ResolveInfo();
        billing.serviceInfo = new ServiceInfo();
        billing.serviceInfo.packageName = "com.android.vending";
        billing.serviceInfo.name = "InAppBillingService";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), billing);
        QuestionsActivity activity = launchQuestions();
        pickMenuItem(activity, activity.removeAdsMenuId);
        // Runs the main-looper work posted by the menu pick before the dialog and log are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag("Billing").get(0).msg.contains("adfree"));
        assertFalse(activity.adFree);

        // A different product id must leave the screen unchanged; only adfree brings the success
        // dialog, after which the popup lists remove ads disabled under its disabled title.
        activity.onPurchaseResult("other", null);
        assertNull(ShadowDialog.getLatestDialog());
        activity.onPurchaseResult("adfree", null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.remove_ads_success), message(dialog));
        pickMenuItem(activity, activity.anyFilterMenuId);
        MenuItem removeAds = ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(activity.removeAdsMenuId);
        assertFalse(removeAds.isEnabled());
        assertEquals(activity.getString(R.string.remove_ads_option_disabled), removeAds.getTitle().toString());
        // Confirming the success dialog finishes the activity.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratePromptShowsAfterTheDelayFromTheThirdLaunchOnlyOnce() throws Exception {
        for(int launch = 1; launch <= 4; launch++) {
            launchQuestions();
            // 1900 ms then 100 more brackets the prompt delay: no dialog at 1.9 s, and at 2 s a
            // dialog only when launch is 3.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertNull(ShadowDialog.getLatestDialog());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(launch == 3, dialog != null);
            if(dialog != null) {
                assertEquals(dialog.getContext().getString(R.string.rate_app), message(dialog));
                // Clears the recorded dialog so the next launch's null check is not fooled by this
                // one.
                ShadowDialog.reset();
            }
        }
    }
}
