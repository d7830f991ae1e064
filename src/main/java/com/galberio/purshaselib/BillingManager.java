/*
 * Wraps the Play Billing client for one app. The constructor reads product ids from string
 * resources and connects; a successful setup loads product details and the purchases already held;
 * callPurchase launches a purchase whose outcome arrives in onPurchasesUpdated. The listener and
 * consume flag of the last callPurchase are shared state read by later callbacks, and so is
 * pendingProductId, which the ITEM_ALREADY_OWNED branch uses to re-query. Purchases and details
 * live in copy-on-write lists, replaced by token and by product id. Each call on the billing
 * client is wrapped in try/catch, so an unavailable service only logs.
 */
package com.galberio.purshaselib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import up.asdf.qwer.BillingDialogClickListener;
import up.asdf.qwer.CompositeTaskCallback;
import up.asdf.qwer.MultiPurposeCallback;

/**
 * The app's purchase module over Play Billing. It connects once, loads the product details of the
 * plans (the subscription "Yearly", the one-time "LifeTime" and "OfferLifeTime", product ids from
 * the app's string resources of those names) and the purchases Play already holds, and runs the
 * purchase flow for {@link #callPurchase}. Billing is a host service: every call into the Play
 * library is guarded, so where no Play Store answers (a JVM test) nothing throws, no product
 * details arrive and no purchase is ever reported.
 */
public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingManager";

    /**
     * The application context when there is one, otherwise the given context.
     */
    private final Context context;
    /**
     * Filled once in the constructor; an id list stays empty when its string resources are
     * missing.
     */
    private final List<String> subscriptionIds = new ArrayList<>();
    private final List<String> inAppIds = new ArrayList<>();
    /**
     * Copy-on-write lets storePurchase and addProductDetails remove inside their for-each loops,
     * because the loops iterate a snapshot.
     */
    private final List<Purchase> purchaseList = new CopyOnWriteArrayList<>();
    private final List<ProductDetails> productDetails = new CopyOnWriteArrayList<>();

    private BillingClient billingClient;
    /**
     * True while a connection attempt is pending, so repeated calls start no second attempt.
     */
    private boolean connecting;
    /**
     * Listener of the last callPurchase, read later by asynchronous callbacks.
     */
    private ProductInApp listener;
    /**
     * Set by each callPurchase. It decides whether a completed purchase is consumed or
     * acknowledged.
     */
    private boolean consume;
    /**
     * Product of the last launched flow, looked up again when Play answers ITEM_ALREADY_OWNED.
     */
    private String pendingProductId;

    public BillingManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The Yearly id goes to the subscriptions; LifeTime and OfferLifeTime go to the one-time
        // products.
        addProductId(subscriptionIds, "Yearly");
        addProductId(inAppIds, "LifeTime");
        addProductId(inAppIds, "OfferLifeTime");
        // Details are queried only once this connection's setup succeeds.
        startConnection();
    }

    private void addProductId(List<String> ids, String resourceName) {
        try {
            // getIdentifier gives 0 when no such string exists, and that product is then left out.
            // An empty or repeated id is not added either, and a runtime failure only logs.
            int id = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
            if (id != 0) {
                String productId = context.getString(id);
                if (!productId.isEmpty() && !ids.contains(productId)) {
                    ids.add(productId);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no product id " + resourceName, e);
        }
    }

    /**
     * The Play client is created on first use only.
     */
    private BillingClient getClient() {
        // Built lazily, with pending one-time purchases enabled and this object as the purchases
        // listener.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        return billingClient;
    }

    private boolean isReady() {
        try {
            // A client not yet built counts as not ready, and so does an exception from isReady.
            return billingClient != null && billingClient.isReady();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void startConnection() {
        if (connecting || isReady()) {
            return;
        }
        try {
            // Set before the call and cleared on any throw, so a later call can retry.
            connecting = true;
            getClient().startConnection(this);
        } catch (Throwable e) {
            connecting = false;
            Log.w(TAG, "billing unavailable", e);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Cleared on every result, so the next callPurchase can retry after a failed setup.
        connecting = false;
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "setup: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        // After setup come four queries: details for both product types, then the held purchases
        // of both types without a product id, so no listener is told.
        queryProductDetails(BillingClient.ProductType.SUBS, subscriptionIds);
        queryProductDetails(BillingClient.ProductType.INAPP, inAppIds);
        queryPurchases(BillingClient.ProductType.SUBS, null);
        queryPurchases(BillingClient.ProductType.INAPP, null);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Clearing the flag lets the next callPurchase reconnect.
        connecting = false;
        Log.d(TAG, "billing service disconnected");
    }

    private void queryProductDetails(String productType, List<String> ids) {
        // A type with no product ids makes no query.
        if (ids.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build());
        }
        try {
            getClient().queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                    new CompositeTaskCallback(this, 0));
        } catch (Throwable e) {
            Log.w(TAG, "product details query failed", e);
        }
    }

    /**
     * Loads the purchases Play holds for the type. With a product id (after ITEM_ALREADY_OWNED) the
     * listener learns of the owned items, and of the product if Play reports it as purchased.
     */
    private void queryPurchases(String productType, final String ownedProductId) {
        try {
            getClient().queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                    (billingResult, purchases) -> {
                        // A failed query stores nothing and tells no listener.
                        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            return;
                        }
                        for (Purchase purchase : purchases) {
                            storePurchase(purchase);
                        }
                        ProductInApp current = listener;
                        // Only a re-query after ITEM_ALREADY_OWNED reaches the listener: itemOwned
                        // receives the whole list, and isPurchased only if a PURCHASED entry
                        // includes the product.
                        if (ownedProductId != null && current != null) {
                            current.itemOwned(purchases);
                            for (Purchase purchase : purchases) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                        && purchase.getProducts().contains(ownedProductId)) {
                                    current.isPurchased(ownedProductId);
                                    break;
                                }
                            }
                        }
                    });
        } catch (Throwable e) {
            Log.w(TAG, "purchases query failed", e);
        }
    }

    /**
     * Stores product details answered by Play (ProductDetailsCallbacks); a product already held is
     * replaced.
     */
    public void addProductDetails(List<ProductDetails> details) {
        for (ProductDetails detail : details) {
            // Details with the same product id are removed before the new ones are added, so each
            // id is held once.
            for (ProductDetails held : productDetails) {
                if (held.getProductId().equals(detail.getProductId())) {
                    productDetails.remove(held);
                }
            }
            productDetails.add(detail);
        }
    }

    private void storePurchase(Purchase purchase) {
        // Purchases are replaced the same way, keyed by purchase token.
        for (Purchase held : purchaseList) {
            if (held.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                purchaseList.remove(held);
            }
        }
        purchaseList.add(purchase);
    }

    public List<Purchase> getPurchaseList() {
        // A read-only view of the live list, so later updates show through.
        return Collections.unmodifiableList(purchaseList);
    }

    public List<ProductDetails> getProductDetails() {
        return Collections.unmodifiableList(productDetails);
    }

    private ProductDetails findProductDetails(String productId) {
        for (ProductDetails detail : productDetails) {
            if (detail.getProductId().equals(productId)) {
                return detail;
            }
        }
        return null;
    }

    /**
     * Starts the Play purchase flow for the product (a subscription or a one-time product, as its
     * details say). The listener hears the outcome; isPurchased only once Play reports the purchase.
     *
     * @param consume consume the purchase once bought instead of acknowledging it
     */
    public void callPurchase(Activity activity, String productId, ProductInApp listener, boolean consume) {
        // Listener and consume are stored before any early return, so the asynchronous outcome
        // uses them.
        this.listener = listener;
        this.consume = consume;
        // When not connected, a new connection starts and the listener hears serviceDisconnected
        // at once; the caller must try again after setup.
        if (!isReady()) {
            startConnection();
            listener.serviceDisconnected();
            return;
        }
        ProductDetails details = findProductDetails(productId);
        // Details exist only after a successful setup and query, so a product that is unknown or
        // not yet loaded reports onPurchaseError.
        if (details == null) {
            Log.d(TAG, "no product details for " + productId);
            listener.onPurchaseError();
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        // Subscriptions need an offer token. The first offer is used, and a subscription without
        // offers is an error.
        if (BillingClient.ProductType.SUBS.equals(details.getProductType())) {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                listener.onPurchaseError();
                return;
            }
            params.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingResult result;
        try {
            // Recorded before the launch, so an ITEM_ALREADY_OWNED answer can find the product.
            pendingProductId = productId;
            result = getClient().launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build()))
                    .build());
        } catch (Throwable e) {
            Log.w(TAG, "purchase flow failed", e);
            listener.onPurchaseError();
            return;
        }
        // A non-OK launch goes through the same mapping as purchase updates, with the activity
        // available for an error dialog.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onResponseError(result, activity);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On OK with a list, each purchase is stored, but only PURCHASED ones are completed and
        // reported. Pending ones stay stored without a callback.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                storePurchase(purchase);
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                completePurchase(purchase);
                ProductInApp current = listener;
                if (current != null && !purchase.getProducts().isEmpty()) {
                    // Only the purchase's first product is reported.
                    current.isPurchased(purchase.getProducts().get(0));
                }
            }
        } else {
            // Every other case is mapped with a null activity, so no dialog appears. OK with a
            // null list reaches the default branch: onPurchaseError.
            onResponseError(billingResult, null);
        }
    }

    private void completePurchase(Purchase purchase) {
        try {
            // Consumes when the last callPurchase asked for it; otherwise acknowledges, skipping
            // purchases already acknowledged.
            if (consume) {
                getClient().consumeAsync(
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        new MultiPurposeCallback(0));
            } else if (!purchase.isAcknowledged()) {
                getClient().acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> Log.d(TAG, "acknowledge: " + result.getResponseCode()));
            }
        } catch (Throwable e) {
            Log.w(TAG, "completing the purchase failed", e);
        }
    }

    private void onResponseError(BillingResult billingResult, Activity activity) {
        ProductInApp current = listener;
        // Before any callPurchase there is no listener, and errors are dropped.
        if (current == null) {
            return;
        }
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.USER_CANCELED:
                current.cancelByUser();
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // The purchases of the product's type are loaded again with its id, so the
                // listener gets itemOwned and possibly isPurchased. Without details, INAPP is
                // assumed.
                String productId = pendingProductId;
                ProductDetails details = productId == null ? null : findProductDetails(productId);
                queryPurchases(details == null ? BillingClient.ProductType.INAPP : details.getProductType(),
                        productId);
                break;
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                current.serviceTimeOut();
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                current.featureNotSupported();
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                current.serviceDisconnected();
                break;
            case BillingClient.BillingResponseCode.NETWORK_ERROR:
                current.onNetworkError();
                break;
            default:
                // Any unmapped code reports onPurchaseError and may show the result's debug
                // message.
                current.onPurchaseError();
                showErrorDialog(activity, billingResult);
                break;
        }
    }

    private void showErrorDialog(Activity activity, BillingResult billingResult) {
        String message = billingResult.getDebugMessage();
        // No dialog without a live activity and a non-empty message.
        if (activity == null || activity.isFinishing() || message == null || message.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new BillingDialogClickListener())
                .show();
    }

    /**
     * Static handler that only dismisses the dialog it is given.
     */
    public static void onDialogButtonClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
