/*
 * Wraps the Play Billing client for one in-app product and mirrors ownership into the
 * "is_purchase" preference and the purchaseState LiveData. initBilling2 must run first: it builds
 * the client from the activity and connects, and on success it queries purchase history and the
 * product details. The product details are cached for launchPurchaseFlow. Results of a purchase
 * arrive in onPurchasesUpdated, which marks ownership and acknowledges each completed item. clear
 * ends the connection and drops the activity and the client, after which every call quietly does
 * nothing until initBilling2 runs again.
 */
package com.bean.edu.toefl.words.utils

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * The activity is a nullable var so that clear can release it; the class registers itself as the
 * client's purchase listener.
 */
class BillingManager(private var activity: AppCompatActivity?, private val prefs: SharedPreferences) : PurchasesUpdatedListener {
    /**
     * Null before initBilling2 and after clear; every use is a safe call, so billing calls are
     * silently skipped in those states.
     */
    private var billingClient: BillingClient? = null

    /**
     * Set only by the querySkuDetails callback; while it is null, launchPurchaseFlow does nothing.
     */
    private var skuDetails: SkuDetails? = null

    /**
     * Starts false. postValue is used because the billing callbacks write it, and postValue can be
     * called from any thread.
     */
    val purchaseState = MutableLiveData<Boolean>(false)

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logA("onPurchasesUpdated() ${billingResult.responseCode} ${billingResult.debugMessage}")
        // Only an OK result with a non-empty list is handled; an OK result with a null or empty
        // list falls through to the "Other status" log.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases?.isNotEmpty() == true) {
            //item already purchased or make a purchase
            val completed = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // Pending purchases do not count, and this branch only ever sets the flag to true,
            // never back to false.
            if (completed) {
                prefs.edit().putBoolean("is_purchase", true).apply()
                purchaseState.postValue(true)
            }
            // Each PURCHASED item is acknowledged by its own token; items in other states are only
            // logged.
            for (i in 0 until purchases.size) {
                if (purchases[i].purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val token = purchases[i].purchaseToken
                    acknowledgePurchase2(token)
                }

                val jsonObj = JsonUtils.toJson(purchases[i])
                logA("onPurchasesUpdated $jsonObj")
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            logA("onPurchasesUpdated():User canceled")
        } else {
            logA("onPurchasesUpdated():Other status ${billingResult.responseCode}")
        }
    }

    private fun acknowledgePurchase2(purchaseToken: String) {
        logA("acknowledgePurchase()")

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
        // Does nothing if the client is null; the outcome is only logged by
        // PurchaseAcknowledgeListener.
        billingClient?.acknowledgePurchase(params.build(), PurchaseAcknowledgeListener(purchaseToken))
    }

    fun initBilling2() {
        // With no activity, the client stays null and the connection below is skipped, so
        // initialisation does nothing.
        billingClient = activity?.let {
            BillingClient.newBuilder(it)
                .enablePendingPurchases()
                .setListener(this)
                .build()
        }
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                logA("initBilling():onBillingSetupFinished(): ${billingResult.responseCode}")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    //check historySkuDetails for all previous purchase
                    billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP
                    ) { responseCode, purchaseHistoryRecords ->
                        logA(
                            "initBilling() History:${JsonUtils.toJson(responseCode)} ${purchaseHistoryRecords?.size}"
                        )
                        // Any history record counts as owned, whatever its state. A failed query
                        // or an empty history writes false, which overwrites the stored flag.
                        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK && purchaseHistoryRecords?.isNotEmpty() == true) {
                            prefs.edit().putBoolean("is_purchase", true).apply()
                            purchaseState.postValue(true)
                            for (purchase in purchaseHistoryRecords) {
                                logA(
                                    "initBilling():onPurchaseHistoryResponse(): ${
                                        JsonUtils.toJson(
                                            purchase
                                        )
                                    }"
                                )
                            }
                        } else {
                            prefs.edit().putBoolean("is_purchase", false).apply()
                            purchaseState.postValue(false)
                        }
                    }


                    // Starts at once rather than waiting for the history query; the two callbacks
                    // can finish in either order.
                    querySkuDetails()
                }
            }
            // Only logs; nothing here reconnects, so billing stays unusable until initBilling2 is
            // called again.
            override fun onBillingServiceDisconnected() {
                logA("initData():onBillingSetupFinished():Fail")
            }
        })
    }

    private fun querySkuDetails() {
        // Asks for the single INAPP product id "premium".
        val skuDetailsParams: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
            .setSkusList(listOf("premium"))
            .setType(BillingClient.SkuType.INAPP)

        billingClient?.querySkuDetailsAsync(skuDetailsParams.build(), object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(
                billingResult2: BillingResult,
                skuDetailsList: List<SkuDetails>?
            ) {
                logA("queryInAppDetail():${billingResult2.responseCode} ${JsonUtils.toJson(skuDetailsList)}")
                if (billingResult2.responseCode == BillingClient.BillingResponseCode.OK
                    && skuDetailsList != null
                    && skuDetailsList.isNotEmpty()) {
                    // Only the first entry is cached; since one id was requested, that is the one
                    // product.
                    skuDetails = skuDetailsList[0]
                    for (skuDetails in skuDetailsList) {
                        logA("queryInAppDetail() ${JsonUtils.toJson(skuDetails)}")
                    }
                }
            }
        })
    }

    fun clear() {
        logA("onClear()")
        // The connection is ended before the references are dropped, so the client is not left
        // connected with no owner.
        billingClient?.endConnection()
        activity = null
        billingClient = null
    }

    fun launchPurchaseFlow() {
        skuDetails?.let {
            val params = BillingFlowParams.newBuilder()
                .setSkuDetails(it)
                .build()
            // Logs the BillingResult, or null when the activity or the client is gone.
            val resultCode = activity?.let { currentActivity -> billingClient?.launchBillingFlow(currentActivity, params) }
            logA("updateAppPro():Pro click:$resultCode")
        }
    }
}
