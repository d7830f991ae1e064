package purchase.billing.client.product.details.response.listener.callback.result.handler.dispatch.bridge.support.adapter.internal.lambdas;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.galberio.purshaselib.BillingManager;

import java.util.List;

/**
 * Product details answer of BillingManager's queries (reached through CompositeTaskCallback as the
 * ProductDetailsResponseListener): on OK the products are stored in the manager.
 */
public final class ProductDetailsCallbacks {
    private ProductDetailsCallbacks() {
    }

    public static void onProductDetailsResponse(BillingManager billingManager, BillingResult billingResult,
                                                List<ProductDetails> list) {
        if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            billingManager.addProductDetails(list);
        }
    }
}
