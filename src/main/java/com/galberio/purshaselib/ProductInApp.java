package com.galberio.purshaselib;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives the outcome of a purchase started with {@link BillingManager#callPurchase}.
 * isPurchased is called only for a purchase that Play reports as PURCHASED.
 */
public interface ProductInApp {
    void isPurchased(String sku);

    void cancelByUser();

    void itemOwned(List<Purchase> purchase);

    void productList(List<Purchase> purchase);

    void serviceTimeOut();

    void onPurchaseError();

    void featureNotSupported();

    void serviceDisconnected();

    void onNetworkError();
}
