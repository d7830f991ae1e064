package com.taldetec.model

/**
 * The sales page texts read from Remote Config (`sales_page_<lang>`) by Gson; JSON keys are the
 * property names. purchasePlan holds the annual plan at 0 and the lifetime plan at 1.
 */
data class SalesPageDataModel(
    val isShowCloseButton: Boolean,
    val titleText: BottomShitTitleText,
    val featuresList: List<FeaturesListModel>,
    val bottomShitFeaturesList: List<FeaturesListModel>,
    val lifetimeAccessPricing: LifetimeAccessPricing?,
    val bottomShitTitleText: BottomShitTitleText,
    val pickASubscription: PickASubscription,
    val purchasePlan: List<PurchasePlan>,
    val bottomShitButton: BottomShitButton,
    val autoRenewCancelAnytime: AutoRenewCancelAnytime
)
