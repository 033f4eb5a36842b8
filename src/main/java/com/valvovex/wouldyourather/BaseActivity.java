package com.valvovex.wouldyourather;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Sets the subclass's layout, binds its views, and keeps the billing processor and whether ads
 * have been removed.
 */
public abstract class BaseActivity extends Activity {

    boolean adFree;
    com.a.a.a.a.c_2 billingProcessor;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);

        billingProcessor = new com.a.a.a.a.c_2(this);
    }

    /**
     * Called with a bought product; buying "adfree" removes the ads.
     */
    public void onPurchaseResult(String productId, com.a.a.a.a.h details) {
        if(productId.equals("adfree")) {
            adFree = true;
        }
    }
}
