package com.a.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the in-app billing processor (billing is not rebuilt here). It tells whether a
 * billing service is installed, but it answers unpaid: no purchase is ever made or reported.
 */
public class c_2 {
    static final String TAG = "Billing";

    final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Whether a billing service is installed on the device. */
    public static boolean a(Context context) {
        Intent service = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        return !context.getPackageManager().queryIntentServices(service, 0).isEmpty();
    }

    /** Asks for a purchase; the stand-in completes none, so nothing is reported. */
    public boolean a(Activity activity, String productId) {
        Log.i(TAG, "Purchase asked for: " + productId + "; unpaid");
        return false;
    }
}
