/*
 * Receives the result of acknowledging one purchase token and only logs it; it does not retry and
 * does not change any state.
 */
package com.bean.edu.toefl.words.utils

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

internal class PurchaseAcknowledgeListener(private val purchaseToken: String) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        logA("purchaseToken $purchaseToken responseCode $responseCode debugMessage $debugMessage")
    }
}
