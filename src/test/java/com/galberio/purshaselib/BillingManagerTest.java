/*
 * Drives BillingManager under Robolectric with no Play Store behind it, and calls
 * onPurchasesUpdated directly with results the test builds. Each test makes its own manager and a
 * RecordingListener that turns every ProductInApp callback into a string, so a test can compare
 * the exact sequence of events. The purchase helper builds Purchase objects from JSON, and ok()
 * builds the OK result those calls carry. The main looper is idled where the manager's work may be
 * posted there, so callbacks are recorded before the asserts read them.
 */
package com.galberio.purshaselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The purchase module without a Play Store: nothing throws, nothing is bought, and only a purchase
 * that Play reports as PURCHASED reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {

    /**
     * Callbacks are recorded in arrival order. isPurchased keeps its sku so a test can tell which
     * product was reported, while the list-carrying callbacks record only their names.
     */
    private static final class RecordingListener implements ProductInApp {
        final List<String> events = new ArrayList<>();

        @Override public void isPurchased(String sku) { events.add("isPurchased:" + sku); }
        @Override public void cancelByUser() { events.add("cancelByUser"); }
        @Override public void itemOwned(List<Purchase> purchase) { events.add("itemOwned"); }
        @Override public void productList(List<Purchase> purchase) { events.add("productList"); }
        @Override public void serviceTimeOut() { events.add("serviceTimeOut"); }
        @Override public void onPurchaseError() { events.add("onPurchaseError"); }
        @Override public void featureNotSupported() { events.add("featureNotSupported"); }
        @Override public void serviceDisconnected() { events.add("serviceDisconnected"); }
        @Override public void onNetworkError() { events.add("onNetworkError"); }
    }

    /**
     * Purchase parses this JSON itself: purchaseState 0 is read as PURCHASED and 4 as PENDING,
     * which is how the tests below build a completed purchase and a pending one.
     */
    private static Purchase purchase(String productId, int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.t\",\"productId\":\"" + productId
                + "\",\"purchaseToken\":\"t\",\"purchaseState\":" + state + "}", "sig");
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    @Test
    public void withoutPlayNothingIsBought() {
        BillingManager billingManager = new BillingManager(RuntimeEnvironment.getApplication());
        // Idling lets anything the constructor posted to the main looper run before the lists are
        // read; with no Play Store, neither list gains entries.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(billingManager.getPurchaseList().isEmpty());
        assertTrue(billingManager.getProductDetails().isEmpty());

        RecordingListener listener = new RecordingListener();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Without a billing service the flow cannot start, so the listener must still hear at
        // least one callback, but never isPurchased.
        billingManager.callPurchase(activity, "yearly", listener, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(listener.events.isEmpty());
        for (String event : listener.events) {
            assertFalse(event, event.startsWith("isPurchased"));
        }
        assertTrue(billingManager.getPurchaseList().isEmpty());
    }

    @Test
    public void aPurchaseReportedByPlayReachesTheListener() throws Exception {
        BillingManager billingManager = new BillingManager(RuntimeEnvironment.getApplication());
        RecordingListener listener = new RecordingListener();
        billingManager.callPurchase(Robolectric.buildActivity(Activity.class).get(), "lifetime", listener, false);
        // The purchase is started first so the manager holds this listener; the callbacks from
        // that start are then cleared, so only what onPurchasesUpdated triggers is compared.
        listener.events.clear();

        // One PURCHASED item with an OK result should give exactly one isPurchased for its
        // product, and the purchase is kept in getPurchaseList with the order id from its JSON.
        billingManager.onPurchasesUpdated(ok(), Collections.singletonList(purchase("lifetime", 0)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("isPurchased:lifetime"), listener.events);
        assertEquals(1, billingManager.getPurchaseList().size());
        assertEquals("GPA.t", billingManager.getPurchaseList().get(0).getOrderId());
    }

    @Test
    public void aPendingPurchaseIsNotReported() throws Exception {
        BillingManager billingManager = new BillingManager(RuntimeEnvironment.getApplication());
        RecordingListener listener = new RecordingListener();
        billingManager.callPurchase(Robolectric.buildActivity(Activity.class).get(), "lifetime", listener, false);
        listener.events.clear();

        // State 4 is PENDING, so the listener must stay silent.
        billingManager.onPurchasesUpdated(ok(), Collections.singletonList(purchase("lifetime", 4)));

        assertTrue(listener.events.isEmpty());
    }

    @Test
    public void aCancelledFlowIsReportedAsSuch() {
        BillingManager billingManager = new BillingManager(RuntimeEnvironment.getApplication());
        RecordingListener listener = new RecordingListener();
        billingManager.callPurchase(Robolectric.buildActivity(Activity.class).get(), "lifetime", listener, false);
        listener.events.clear();

        // USER_CANCELED comes with a null purchase list here, and must map to cancelByUser and
        // nothing else.
        billingManager.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);

        assertEquals(Collections.singletonList("cancelByUser"), listener.events);
    }
}
