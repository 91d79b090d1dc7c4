/*
 * Resolves BillingManager from Koin with the activity as its parameter. The "is_purchase" flag in
 * the Koin-provided preferences tells whether premium was granted. The first test runs the
 * purchase flow without a store and expects no premium. The second feeds onPurchasesUpdated
 * directly. A pending purchase (state 4) leaves the user unpaid. A purchased one (state 0) sets
 * purchaseState to true and stores the flag.
 */
package com.bean.edu.toefl.words.utils

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import android.os.Looper
import com.bean.edu.toefl.words.MainScreenTesting.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs: SharedPreferences = KoinContextHandler.get().get()
    /**
     * parametersOf hands the activity to the Koin definition that builds the manager.
     */
    private val billing: BillingManager = KoinContextHandler.get().get { parametersOf(activity) }

    @Test
    fun withNoStoreThePurchaseFlowAnswersUnpaid() {
        // Sets up the billing client first, then launches the flow; idling lets its callbacks run.
        billing.initBilling2()
        billing.launchPurchaseFlow()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("is_purchase", false))
    }

    @Test
    fun onlyAPurchaseTheStoreReportsAsPurchasedMakesPremium() {
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Builds a Purchase from its JSON with an empty signature; only purchaseState differs
        // between calls.
        fun purchase(state: Int) = Purchase("""{"productId":"premium","purchaseToken":"t","purchaseState":$state}""", "")
        billing.onPurchasesUpdated(ok, mutableListOf(purchase(4)))  // pending (the store's code 4)
        assertFalse(prefs.getBoolean("is_purchase", false))
        billing.onPurchasesUpdated(ok, mutableListOf(purchase(0)))  // purchased
        // Granting premium finishes asynchronously, so the test polls before reading the
        // preference.
        waitFor { billing.purchaseState.value == true }
        assertTrue(prefs.getBoolean("is_purchase", false))
    }
}
