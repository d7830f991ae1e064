package com.galberio.purshaselib;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

/**
 * Result of consuming a purchase token (reached through MultiPurposeCallback as the
 * ConsumeResponseListener). Only logs the outcome. A top-level class: BillingManager declares no
 * nested ConsumeHandler.
 */
public final class BillingManager$ConsumeHandler {
    private BillingManager$ConsumeHandler() {
    }

    public static void handleConsumeResult(BillingResult billingResult, String purchaseToken) {
        Log.d("BillingManager", "consume " + purchaseToken + ": " + billingResult.getResponseCode()
                + " " + billingResult.getDebugMessage());
    }
}
