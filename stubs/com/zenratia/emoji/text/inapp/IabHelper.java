package com.zenratia.emoji.text.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for Play billing, which is not reached here: it always answers unpaid. Setup
 * reports billing unavailable, and a purchase flow ends unpaid at once, never with success and
 * never as "already owned" (7). No key, setting or date changes that.
 */
public class IabHelper {
    /** Play billing's response code 3, "billing unavailable": the only answer this stand-in gives. */
    private static final IabResult BILLING_UNAVAILABLE = new IabResult(3, "Billing service unavailable");

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(BILLING_UNAVAILABLE);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        listener.onIabPurchaseFinished(BILLING_UNAVAILABLE, null);
    }

    /** No purchase activity is ever started, so no result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }
}
