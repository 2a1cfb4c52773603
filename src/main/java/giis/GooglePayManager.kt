/*
 * Runs coin (in-app) and subscription purchases through the Play Billing library, with a server
 * that lists products, issues order ids and verifies receipts. Once connect() has set up the
 * connection, fetchProductList() loads the server catalog into inAppProducts and
 * subscriptionProducts, asks the store for price details of both types, and then re-checks
 * purchases the store already holds. A purchase starts with requestOrder(): the server order id is
 * packed as JSON into the billing flow's profile id. When the store reports the purchase,
 * handlePurchaseState() reads the order id back and sendReceiptToServer() verifies it before the
 * item is consumed or acknowledged. Outcomes go out as numbered RxEventManager events and
 * AnalyticsEvents calls, and productCache holds coin products queried one by one outside the
 * catalog.
 */
package giis

import android.app.Activity
import android.text.TextUtils
import android.util.Base64
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.km.vidmeet.R
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.Charsets
import app.model.ChargeStatusResponse
import app.model.ChargeStatusResponse.ChargeData
import app.model.OrderResponse
import app.model.ProductListResponse.CoinProduct
import app.model.ProductListResponse.VipProduct
import app.model.ProductListResponse
import app.eventbus.RxEventManager
import app.util3.AppUtils
import app.util3.NetworkUtil
import app.util3.PreferenceStore
import org.json.JSONException
import org.json.JSONObject
import app.call2.AppState
import app.download.ResultCallback

/**
 * Single instance reached through getInstance(). Every BillingClient built here registers this
 * object with setListener(this), so all purchase updates arrive in onPurchasesUpdated().
 */
class GooglePayManager private constructor() : PurchasesUpdatedListener {
    /**
     * Built lazily by connect() or by any of the product queries. The queries only build it and
     * never start a connection, so their store calls rely on connect() having run.
     */
    private var billingClient: BillingClient? = null
    /**
     * Assigned from each successful product list response. Reading it before fetchProductList()
     * succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var chargeData: ChargeData

    /**
     * Details of the product last passed to launchBillingFlow(). reportPurchaseResult() reads it
     * when the user cancels or the flow fails, because those updates may carry no purchase to
     * identify the product.
     */
    private var pendingDetails: ProductDetails? = null

    /**
     * Id of the promoted product from the server's charge data. Each lookup below checks it so
     * that the separately held pendingCoinsProduct is used instead of the catalog entry. It is
     * cleared after that product's receipt is accepted.
     */
    var pendingProductId: String? = null

    /**
     * The promoted coin product. onProductDetailsLoaded() moves it out of inAppProducts into this
     * field, so it is not part of the regular coin list.
     */
    var pendingCoinsProduct: CoinProduct? = null
    /**
     * Set true by onProductDetailsLoaded() only when the store returned an OK, non-empty result
     * for that product type.
     */
    @get:JvmName("isInAppLoaded")
    var inAppLoaded = false
    @get:JvmName("isSubsLoaded")
    var subsLoaded = false
    /**
     * connected and connecting together keep connect() from starting a second connection while one
     * is open or being set up. The disconnect callback clears both so a later connect() can retry.
     */
    var connected = false
    private var connecting = false
    /**
     * Derived by the appId setter. When true, coin product lookups read productCache instead of
     * inAppProducts.
     */
    var legacyVersion = false

    private val disposables = CompositeDisposable()
    /**
     * Data and scheduler providers are taken from the application object when this singleton is
     * built.
     */
    private var api = AppUtils.getApp().dataManager
    private var schedulers = AppUtils.getApp().schedulerProvider

    /**
     * Coin catalog keyed by product id. Because it is a LinkedHashMap, the list posted after
     * loading keeps the server's order.
     */
    val inAppProducts: MutableMap<String, CoinProduct> = LinkedHashMap()

    /**
     * Coin products filled by queryOrFetchProduct() and queryCoinsProducts(). Purchase handling
     * falls back to this map when a product is missing from inAppProducts or legacyVersion is set.
     */
    private val productCache: MutableMap<String, CoinProduct> = LinkedHashMap()

    /**
     * Subscription catalog keyed by product id, filled from the server and enriched with store
     * details in onProductDetailsLoaded().
     */
    val subscriptionProducts: MutableMap<String, VipProduct> = LinkedHashMap()

    /**
     * Set from the server's promote flag and set to true after a subscription receipt is accepted.
     */
    val promoShown = AtomicBoolean()

    // key of the order id inside the obfuscated profile id payload
    private val orderIdKey = "id"

    /**
     * Setting "2044" or "2046" turns legacyVersion on, and any other value turns it off. The
     * "2024" initializer writes the backing field directly and skips this setter, so legacyVersion
     * starts false.
     */
    @set:JvmName("setAppVersion")
    var appId = "2024"
        set(value) {
            field = value
            legacyVersion = value == "2044" || value == "2046"
        }

    /**
     * Product id the server marks as selected, copied from each product list response.
     */
    var selectedProductId: String? = ""

    private var placeholder = ""

    /**
     * Reports a cancelled (state 2) or failed (state 1) purchase to analytics for the product in
     * pendingDetails. It returns at once when no flow has been launched. The order id is unknown
     * at this point, so a fixed label is sent.
     */
    private fun reportPurchaseResult(state: Int) {
        if (pendingDetails == null) return

        val p = pendingDetails
        // Coin lookup order, repeated across this class: the catalog entry first, then the
        // promoted product if the id matches pendingProductId, then productCache when
        // legacyVersion is set or nothing was found.
        var a: CoinProduct? = inAppProducts[p?.productId]

        if (p?.productId != null &&
            p.productId.equals(pendingProductId, false)
        ) {
            a = pendingCoinsProduct
        }
        if (legacyVersion || a == null) {
            a = productCache[p?.productId]
        }

        // A product id is looked up in both maps. The coin branch wins when both match, so the VIP
        // event is sent only for ids that are not coin products.
        val vip = subscriptionProducts[p?.productId]

        if (a != null) {
            val sa = a.productDetails
            if (sa != null) {
                val oo = sa.oneTimePurchaseOfferDetails
                if (oo != null) {
                    // Micros are divided by 1E06F, giving a Float price. For example, 1990000
                    // micros becomes about 1.99 in the currency given by priceCurrencyCode.
                    val price = (oo.priceAmountMicros / MICROS_PER_UNIT).toDouble()

                    AnalyticsEvents.trackCoinsPayment(
                        appId,
                        "unknown order",
                        sa.productId,
                        oo.priceCurrencyCode,
                        price,
                        price,
                        state,
                        a.coins
                    )
                }
            }
        } else if (vip != null) {
            val sa = vip.productDetails
            if (sa != null) {
                val offers = sa.subscriptionOfferDetails
                if (offers != null) {
                    // Only the first offer and its first pricing phase are used for the reported
                    // subscription price.
                    val e = offers[0]
                    if (e != null) {
                        val pricing = e.pricingPhases
                        if (pricing != null) {
                            val phases = pricing.pricingPhaseList
                            if (phases != null) {
                                val ph = phases[0]
                                if (ph != null) {
                                    val price = ph.priceAmountMicros / MICROS_PER_UNIT

                                    AnalyticsEvents.trackVipPayment(
                                        appId,
                                        "unknown order",
                                        sa.productId,
                                        ph.priceCurrencyCode,
                                        price,
                                        price,
                                        state
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Consuming a coin purchase lets the same product be bought again. The result goes to
     * onConsumeResponse(), which records the completed payment.
     */
    private fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient?.consumeAsync(params) { h: BillingResult, _: String? ->
            onConsumeResponse(
                purchase,
                h
            )
        }
    }

    /**
     * Turns a billing response code into user text. For example, code -1 gives the plain
     * R.string.aaa text, code 7 gives the fixed English message ending "(code:7)", and code 5
     * gives the R.string.aaa text followed by "(code:5)".
     */
    private fun getErrorMessage(code: Int): String {
        return when (code) {
            -3, -1, 2, 3 -> {
                AppUtils.getInstance().getString(R.string.aaa)
            }

            7 -> {
                "You have already subscribed to this item.(code:$code)"
            }

            else -> {
                AppUtils.getInstance().getString(R.string.aaa) + "(code:$code)"
            }
        }
    }

    /**
     * 0 is BillingClient.BillingResponseCode.OK.
     */
    private fun isOk(result: BillingResult): Boolean =
        result.responseCode == 0

    /**
     * Opens the store's purchase screen for pd with the server order id in code. It first records
     * pd in pendingDetails so that a later cancel or failure can be reported. It posts 10336 when
     * the launch is refused or there is no client, and 10335 after an accepted launch.
     */
    internal fun launchBillingFlow(type: String, pd: ProductDetails, code: Int, activity: Activity) {
        pendingDetails = pd
        val uid = java.lang.String.valueOf(AppState.getInstance().uid)

        val paramsList: List<BillingFlowParams.ProductDetailsParams> = if (BillingClient.ProductType.SUBS == type) {
            // A subscription flow needs the offer token of the first offer. An in-app product is
            // launched with its details alone.
            val offerToken = pd.subscriptionOfferDetails?.get(0)?.offerToken
            val pdParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(pd)
                .setOfferToken(offerToken!!)
                .build()

            listOf(pdParams)
        } else {
            val pdParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(pd)
                .build()

            listOf(pdParams)
        }

        // The account id is the Base64 form of the current uid's UTF-8 bytes. The profile id
        // carries the order id JSON that handlePurchaseState() parses back.
        val s = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(Base64.encodeToString(uid.toByteArray(Charsets.UTF_8), 0))
            .setObfuscatedProfileId(buildOrderPayload(code))
            .setProductDetailsParamsList(paramsList)

        // A null code means there was no billing client, and it is treated as a failed launch.
        val y: Int? = billingClient?.launchBillingFlow(activity, s.build())?.responseCode

        if (y == null || y != 0) {
            RxEventManager.getInstance().post(10336, "")
        } else {
            // On an accepted launch, an order event is tracked with the price of the product found
            // through the same coin lookup order used elsewhere, or with the first pricing phase
            // for a subscription.
            if (isInAppType(type)) {
                val x = pd.productId
                var product: CoinProduct? = inAppProducts[x]
                if (x == pendingProductId) {
                    product = pendingCoinsProduct
                }
                val a = if (legacyVersion || product == null) {
                    productCache[x]
                } else product
                a?.let { coinProduct ->
                    val oo = pd.oneTimePurchaseOfferDetails
                    oo?.let {
                        val price = (it.priceAmountMicros / MICROS_PER_UNIT).toDouble()

                        AnalyticsEvents.trackCoinsOrder(
                            appId,
                            x,
                            oo.priceCurrencyCode,
                            price,
                            price,
                            coinProduct.coins
                        )
                    }
                }
            } else {
                pd.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
                    ?.let { ss ->
                        val price = ss.priceAmountMicros / MICROS_PER_UNIT

                        AnalyticsEvents.trackVipOrder(
                            appId,
                            pd.productId,
                            ss.priceCurrencyCode,
                            price,
                            price
                        )
                    }
            }
            RxEventManager.getInstance().post(10335, "")
        }
    }

    /**
     * Packs the server order id into JSON under orderIdKey. For example, 42 becomes {"id":42}.
     */
    private fun buildOrderPayload(orderId: Int): String {
        val obj = JSONObject()
        try {
            obj.put(orderIdKey, orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return obj.toString()
    }

    private fun isInAppType(type: String): Boolean = BillingClient.ProductType.INAPP == type

    /**
     * Decides what to do with one purchase reported by the store, whether it came from a live
     * update or from queryPurchases().
     */
    private fun handlePurchaseState(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // A purchased item without a profile id cannot be matched to a server order, so it
                // is left unhandled. It stays with the store and is seen again the next time
                // purchases are queried.
                val accountIdentifiers = purchase.accountIdentifiers ?: return
                val b = accountIdentifiers.obfuscatedProfileId ?: return

                if (TextUtils.isEmpty(b)) return

                var orderId: Int
                try {
                    orderId = JSONObject(b).getInt(orderIdKey)
                } catch (e: Exception) {
                    e.printStackTrace()
                    orderId = 0
                }
                // Order id 0 stands for a payload that is missing, not JSON, or has no "id" key.
                // Such purchases are skipped.
                if (orderId == 0) return

                // Only the first product of a purchase is considered. A coin match sends the
                // receipt as INAPP and a subscription match sends it as SUBS. The promoted product
                // id is the last fallback, because it was removed from inAppProducts after
                // loading.
                val c: CoinProduct? = inAppProducts[purchase.products[0]]
                val d = if (legacyVersion || c == null) {
                    productCache[purchase.products[0]]
                } else c

                val vip = subscriptionProducts[purchase.products[0]]

                if (d != null) {
                    sendReceiptToServer(purchase, BillingClient.ProductType.INAPP, orderId)
                } else if (vip != null) {
                    sendReceiptToServer(purchase, BillingClient.ProductType.SUBS, orderId)
                } else if (purchase.products[0] == pendingProductId) {
                    sendReceiptToServer(purchase, BillingClient.ProductType.INAPP, orderId)
                }
            }

            // Pending purchases are only announced. They return here as PURCHASED once the store
            // confirms them.
            Purchase.PurchaseState.PENDING -> {
                RxEventManager.getInstance().post(10319, "Waiting for order confirmation")
            }

            else -> {
                // For any other state, the product is resolved the same way and a payment event
                // with state 1 and the store's order id is tracked for its first price.
                val e = inAppProducts[purchase.products[0]]
                val f = if (legacyVersion || e == null) {
                    productCache[purchase.products[0]]
                } else e
                val g = subscriptionProducts[purchase.products[0]]
                val product = if (f != null) f.productDetails else g?.productDetails
                RxEventManager.getInstance()
                    .post(10319, "Pay fail, State:" + purchase.purchaseState)
                product?.let<ProductDetails, Unit> { pp ->
                    if (BillingClient.ProductType.INAPP == pp.productType) {
                        val oo = pp.oneTimePurchaseOfferDetails
                        oo?.let { ot ->
                            val bb = (ot.priceAmountMicros / MICROS_PER_UNIT)

                            AnalyticsEvents.trackVipPayment(
                                appId,
                                purchase.orderId,
                                purchase.products[0],
                                ot.priceCurrencyCode,
                                bb,
                                bb,
                                1
                            )
                        }
                    } else if (BillingClient.ProductType.SUBS == pp.productType) {
                        pp.subscriptionOfferDetails?.let { so ->
                            val x = so[0]
                            x?.pricingPhases?.pricingPhaseList?.let { px ->
                                val d = px[0]
                                d?.let { dd ->
                                    val price = dd.priceAmountMicros / MICROS_PER_UNIT

                                    AnalyticsEvents.trackVipPayment(
                                        appId,
                                        purchase.orderId,
                                        purchase.products[0],
                                        dd.priceCurrencyCode,
                                        price,
                                        price,
                                        1
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Asks the store for details of every catalog id of the given type. The result goes to
     * onProductDetailsLoaded(), which then queries owned purchases. An empty catalog for the type
     * returns without any query or event.
     */
    private fun queryProducts(type: String) {
        try {
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            if (BillingClient.ProductType.INAPP == type) {
                // The loop iterates the live key set, and a ConcurrentModificationException raised
                // while the map changes is caught below, ending this query.
                for (id in if (inAppProducts.isEmpty()) {
                    return
                } else inAppProducts.keys) {
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                }
            } else if (BillingClient.ProductType.SUBS == type) {
                for (id in if (subscriptionProducts.isEmpty()) {
                    return
                } else subscriptionProducts.keys) {
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }
            }

            val qp = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            // The client may be built here without a connection if connect() has not run yet.
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(AppUtils.getApp())
                    .enablePendingPurchases()
                    .setListener(this)
                    .build()
            }
            billingClient?.queryProductDetailsAsync(qp) { h: BillingResult, list: List<ProductDetails> ->
                onProductDetailsLoaded(
                    type,
                    h,
                    list
                )
            }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }
    }

    /**
     * Lists purchases the store still holds for the type and passes each to handlePurchaseState(),
     * so a purchase left unverified earlier is retried after every product load. The BillingResult
     * is not inspected.
     */
    private fun queryPurchases(type: String) {
        val y = QueryPurchasesParams.newBuilder().setProductType(type).build()
        billingClient?.queryPurchasesAsync(y) { _: BillingResult, purchases: List<Purchase> ->
            onPurchasesQueried(purchases)
        }
    }

    /**
     * Sends the purchase's original JSON, signature, store order id and server order id for
     * verification. A non-zero status code posts 10329 with the server message. A zero code with
     * result 0 grants the item, and any other result posts 10329. Network errors are only printed.
     */
    private fun sendReceiptToServer(purchase: Purchase, type: String, orderId: Int) {
        val k1: MutableMap<String, Any> = LinkedHashMap()
        k1["action"] = "GooglePay.getReceipt"
        k1["app"] = AppUtils.getPackageName2()
        k1["product_id"] = purchase.products[0]
        k1["signture_data"] = purchase.originalJson
        k1["signture"] = purchase.signature
        k1["transaction_id"] = purchase.orderId
        k1["orderId"] = orderId

        disposables.add(
            api.getReceipt(k1)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { response: ChargeStatusResponse ->
                        if (response.responseStatus.code != 0) {
                            // Status 21004 also consumes or acknowledges the purchase, so the
                            // store stops returning it, before the error message is posted.
                            if (response.responseStatus.code == 21004) {
                                if (isInAppType(type)) consumePurchase(purchase)
                                else acknowledgePurchase(purchase)
                            }
                            RxEventManager.getInstance().post(10329, response.responseStatus.message)
                        } else if (response.responseData.result == 0) {
                            // Verified coin purchase: 10338 is posted with the resolved product,
                            // and 10334 as well when it is the promoted product, whose pending
                            // fields are then cleared. Consuming it afterwards lets it be bought
                            // again.
                            if (BillingClient.ProductType.INAPP == type) {
                                var p: CoinProduct?
                                if (purchase.products[0] == pendingProductId) {
                                    p = pendingCoinsProduct
                                } else p = inAppProducts[purchase.products[0]]
                                val a = if (legacyVersion || p == null) {
                                    productCache[purchase.products[0]]
                                } else p
                                RxEventManager.getInstance().post(10338, a)
                                if (purchase.products[0] == pendingProductId) {
                                    RxEventManager.getInstance().post(10334, a)
                                    pendingCoinsProduct = null
                                    pendingProductId = null
                                }
                                consumePurchase(purchase)
                                PreferenceStore.getInstance().putBoolean("sp_show_promote_coins", true)
                            } else {
                                // Verified subscription: 10337 is posted with the catalog entry,
                                // and the purchase is acknowledged rather than consumed.
                                val vp = subscriptionProducts[purchase.products[0]]
                                RxEventManager.getInstance().post(10337, vp)
                                promoShown.set(true)
                                acknowledgePurchase(purchase)
                            }
                            // Both kinds of success then set the pay state to 1 and post 10314.
                            AppState.getInstance().flags.setPayState(1)
                            RxEventManager.getInstance().post(10314, "")
                        } else {
                            RxEventManager.getInstance().post(10329, response.responseStatus.message)
                        }
                    },
                    { t: Throwable -> t.printStackTrace() })
        )
    }

    /**
     * Already acknowledged purchases are skipped, so calling this twice sends one request. The
     * result goes to onAcknowledgeResponse().
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient?.acknowledgePurchase(params) { h: BillingResult ->
                onAcknowledgeResponse(
                    purchase,
                    h
                )
            }
        }
    }

    /**
     * Handles the store's answer to queryProducts(). On failure it posts 10325 for INAPP or 10326
     * for SUBS. On success it copies the store details and local prices into the catalog entries,
     * posts the lists, caches them in PaymentProductCache, and finally queries owned purchases for
     * the same type.
     */
    private fun onProductDetailsLoaded(type: String, h: BillingResult, productDetailsList: List<ProductDetails>) {
        // An OK result with an empty list counts as a failure. The error text is also stored as
        // PaymentProductCache's couponCode before validateCoupon() is called.
        if (!isOk(h) || productDetailsList.isEmpty()) {
            PaymentProductCache.instance.couponCode = getErrorMessage(h.responseCode)
            PaymentProductCache.instance.validateCoupon()
            val i = if (isInAppType(type)) 10325 else 10326
            RxEventManager.getInstance().post(i, getErrorMessage(h.responseCode))
            return
        }

        if (isInAppType(type)) inAppLoaded = true else subsLoaded = true

        for (ee in productDetailsList) {
            // Subscription entries get the first phase's formatted price plus "/mo", so "$4.99"
            // becomes "$4.99/mo". Ids missing from subscriptionProducts are skipped.
            if (!isInAppType(type)) {
                val vp = subscriptionProducts[ee.productId]
                if (vp != null) {
                    val offers = ee.subscriptionOfferDetails
                    if (offers != null) {
                        val e = offers[0]
                        if (e != null) {
                            val pricing = e.pricingPhases
                            if (pricing != null) {
                                val s0 = pricing.pricingPhaseList
                                if (s0 != null) {
                                    val b0 = s0[0]
                                    if (b0 != null) {
                                        vp.setLocalMoney(b0.formattedPrice + "/mo")
                                        vp.setSkuId(ee.productId)
                                        vp.productDetails = ee
                                    }
                                }
                            }
                        }
                    }
                }
                continue
            }

            // Coin details go to the catalog entry, or to the productCache entry when the id is
            // not in the catalog.
            var c: CoinProduct? = inAppProducts[ee.productId]
            if (c == null) c = productCache[ee.productId]
            c?.let { cc ->
                cc.productDetails = ee
                val u = ee.oneTimePurchaseOfferDetails
                cc.setLocalMoney(u?.formattedPrice)
                cc.setSkuId(ee.productId)
            }
        }

        if (isInAppType(type)) {
            // the promoted product is kept apart from the regular coin list
            pendingProductId?.let { pid ->
                pendingCoinsProduct = inAppProducts[pid]
                // The promoted product is removed only after its details were filled in above. It
                // was put into inAppProducts by fetchProductList() just so this query would
                // include it.
                inAppProducts.remove(pid)
            }
            val list = ArrayList(inAppProducts.values)
            RxEventManager.getInstance().post(10317, list)
            PaymentProductCache.instance.coinProducts = list
            PaymentProductCache.instance.promoteProduct = pendingCoinsProduct
        } else {
            val sublist = ArrayList(subscriptionProducts.values)
            RxEventManager.getInstance().post(10318, sublist)
            PaymentProductCache.instance.vipProducts = sublist
        }

        // Purchases are queried only after the maps hold details, because handlePurchaseState()
        // routes each purchase by looking its product up in them.
        queryPurchases(type)
    }

    private fun onPurchasesQueried(purchases: List<Purchase>) {
        for (p in purchases) {
            handlePurchaseState(p)
        }
    }

    /**
     * After a successful consume, records the completed coin payment (state 0) with the store
     * order id, using the same lookup order as the rest of the class.
     */
    private fun onConsumeResponse(purchase: Purchase, h: BillingResult) {
        if (isOk(h)) {
            var p: CoinProduct? = inAppProducts[purchase.products[0]]
            if (purchase.products[0] == pendingProductId) {
                p = pendingCoinsProduct
            }
            val a = if (legacyVersion || p == null) {
                productCache[purchase.products[0]]
            } else p
            if (a != null) {
                val details = a.productDetails
                if (details != null) {
                    val oo = details.oneTimePurchaseOfferDetails
                    if (oo != null) {
                        val price = (oo.priceAmountMicros / MICROS_PER_UNIT).toDouble()
                        AnalyticsEvents.trackCoinsPayment(
                            appId,
                            purchase.orderId,
                            purchase.products[0],
                            oo.priceCurrencyCode,
                            price,
                            price,
                            0,
                            a.coins
                        )
                    }
                }
            }
        }
    }

    /**
     * After a successful acknowledge, records the completed subscription payment (state 0) at the
     * first phase's price.
     */
    private fun onAcknowledgeResponse(purchase: Purchase, h: BillingResult) {
        if (isOk(h)) {
            val s = subscriptionProducts[purchase.products[0]]?.productDetails
            s?.subscriptionOfferDetails?.let { offers ->
                val e = offers[0]
                e?.pricingPhases?.pricingPhaseList?.let { phases ->
                    val ph = phases[0]
                    ph?.let { dd ->
                        val price = dd.priceAmountMicros / MICROS_PER_UNIT
                        AnalyticsEvents.trackVipPayment(
                            appId,
                            purchase.orderId,
                            purchase.products[0],
                            dd.priceCurrencyCode,
                            price,
                            price,
                            0
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val STATE_IDLE = 1
        const val STATE_LOADING = 2
        const val STATE_DONE = 3
        /**
         * Store prices are given in micros, millionths of the currency unit, and are divided by
         * this value.
         */
        const val MICROS_PER_UNIT = 1E06F

        /**
         * The instance comes from InstanceHolder, which builds it when the holder object is first
         * initialized.
         */
        private val INSTANCE: GooglePayManager = InstanceHolder.getInstance()

        fun getInstance(): GooglePayManager = INSTANCE
    }

    private object InstanceHolder {
        private val instance = GooglePayManager()
        fun getInstance(): GooglePayManager = instance
    }

    /**
     * Builds the client if needed and starts a connection unless one is already open or being set
     * up. When setup finishes, the product list is fetched, which starts the whole loading chain.
     */
    fun connect() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(AppUtils.getApp())
                .enablePendingPurchases()
                .setListener(this)
                .build()
        }
        if (!connecting && !connected) {
            connecting = true
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(h: BillingResult) {
                    connected = true
                    connecting = false
                    fetchProductList()
                }

                override fun onBillingServiceDisconnected() {
                    connected = false
                    connecting = false
                }
            })
        }
    }

    /**
     * Same as connect(). It starts a connection only when the flags show none open or in progress.
     */
    fun reconnect() = connect()

    fun endConnection() {
        billingClient?.endConnection()
    }

    /**
     * Asks the server for an order id and, on a zero status, launches the billing flow for the
     * product's stored details. Non-zero statuses are filtered out, and nothing launches when no
     * details are known yet. Server errors are only printed.
     */
    fun requestOrder(type: String, productId: String, activity: Activity) {
        try {
            val m: MutableMap<String, Any> = HashMap()
            m["action"] = "GooglePay.getOrder"
            m["app"] = AppUtils.getPackageName2()
            m["product_id"] = productId
            if (schedulers == null) {
                schedulers = AppUtils.getApp().schedulerProvider
            }
            if (api == null) {
                api = AppUtils.getApp().dataManager
            }
            disposables.add(
                api.createOrder(m)
                    .filter { response: OrderResponse -> response.responseStatus.code == 0 }
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribe(
                        { response: OrderResponse ->
                            var pp: ProductDetails?
                            if (isInAppType(type)) {
                                // Coin details come from the catalog or productCache, and
                                // subscription details from subscriptionProducts. The promoted
                                // product then overrides both when its id matches.
                                var c: CoinProduct? = inAppProducts[productId]
                                if (c == null) c = productCache[productId]
                                pp = c?.productDetails
                            } else {
                                val vp = subscriptionProducts[productId]
                                pp = vp?.productDetails
                            }
                            if (productId == pendingProductId) {
                                val c = pendingCoinsProduct
                                pp = c?.productDetails
                            }
                            if (pp != null) {
                                launchBillingFlow(
                                    type,
                                    pp,
                                    response.responseData.orderId,
                                    activity
                                )
                            }
                        },
                        { obj: Throwable -> obj.printStackTrace() })
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * After the server order, PurchaseFlowHandler fetches the details when none were passed and
     * launches the flow. A non-zero status is filtered out, so the callback is never invoked in
     * that case.
     */
    fun requestOrder(
        type: String,
        productId: String,
        activity: Activity,
        details: ProductDetails? = null,
        coinsProduct: CoinProduct,
        callback: ResultCallback<Boolean?>? = null
    ) {
        // Builds the same order request as the other overload. Server errors and
        // NullPointerException both report false to the callback.
        try {
            val m: MutableMap<String, Any> = HashMap()
            m["action"] = "GooglePay.getOrder"
            m["app"] = AppUtils.getPackageName2()
            m["product_id"] = productId
            if (schedulers == null) {
                schedulers = AppUtils.getApp().schedulerProvider
            }
            if (api == null) {
                api = AppUtils.getApp().dataManager
            }
            disposables.add(
                api.createOrder(m)
                    .filter { response: OrderResponse -> response.responseStatus.code == 0 }
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribe(
                        PurchaseFlowHandler(details, this, productId, coinsProduct, callback, type, activity),
                        { _: Throwable ->
                            callback?.onResult(false)
                        })
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
            callback?.onResult(false)
        }
    }

    /**
     * Loads the product catalog from the server. Without a network it posts 10347 and returns. On
     * status 0 it replaces both catalogs, registers the promoted product, and queries store
     * details for both types.
     */
    fun fetchProductList() {
        if (!NetworkUtil.isConnected()) {
            RxEventManager.getInstance().post(10347, "")
            return
        }
        val m: MutableMap<String, Any> = HashMap()
        m["action"] = "GooglePay.getProductListV2"
        m["app"] = AppUtils.getPackageName2()
        disposables.add(
            api.getProducts(m)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { response: ProductListResponse ->
                        if (response.responseStatus.code == 0) {
                            selectedProductId = response.responseData.selectedProductId
                            // Both maps are cleared and refilled, so products dropped by the
                            // server disappear. productCache is left as it is.
                            inAppProducts.clear()
                            inAppProducts.putAll(response.responseData.vipList.productList)
                            subscriptionProducts.clear()
                            subscriptionProducts.putAll(response.responseData.vipList.vipProductList)

                            chargeData = response.responseData.chargeData
                            // A charge product id becomes the promoted product. It is built from
                            // the charge data's coins and money and added to inAppProducts so the
                            // INAPP query fetches its details. Without one, the
                            // "sp_show_promote_coins" preference is set to true.
                            if (chargeData.productId != null) {
                                val c = CoinProduct()
                                pendingProductId = chargeData.productId
                                c.setSkuId(chargeData.productId)
                                c.setCoins(chargeData.coins.toLong())
                                c.setMoney(chargeData.money)
                                inAppProducts[chargeData.productId] = c
                            } else {
                                PreferenceStore.getInstance().putBoolean("sp_show_promote_coins", true)
                            }

                            promoShown.set(response.responseData.promoteFlag == 1)
                            // The two queries run one after the other, and each finishes
                            // independently in onProductDetailsLoaded().
                            queryProducts(BillingClient.ProductType.INAPP)
                            queryProducts(BillingClient.ProductType.SUBS)
                        }
                    },
                    { t: Throwable -> t.printStackTrace() })
        )
    }

    /**
     * Store callback for purchases made through launchBillingFlow(). OK hands each purchase to
     * handlePurchaseState(). A cancel posts 10320 and reports state 2. Any other code stores and
     * posts the error text and reports state 1.
     */
    override fun onPurchasesUpdated(
        h: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        when (h.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchaseList?.isNotEmpty() == true) {
                    for (p in purchaseList) {
                        handlePurchaseState(p)
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                RxEventManager.getInstance().post(10320, "")
                if (purchaseList?.isNotEmpty() == true) {
                    for (p in purchaseList) {
                        // reportPurchaseResult() reads pendingDetails, not the loop item, so every
                        // iteration reports the same product.
                        reportPurchaseResult(2)
                    }
                }
            }

            else -> {
                PaymentProductCache.instance.couponCode = getErrorMessage(h.responseCode)
                PaymentProductCache.instance.validateCoupon()
                reportPurchaseResult(1)
                RxEventManager.getInstance()
                    .post(10319, getErrorMessage(h.responseCode))
            }
        }
    }

    /**
     * Fetches a separate coin product map from the server and passes it to the callback, or null
     * on error.
     */
    fun fetchVideoChatProducts(callback: ResultCallback<Map<String, CoinProduct>?>) {
        val m: MutableMap<String, Any> = HashMap()
        m["action"] = "GooglePay.getVideoChatProductList"
        m["app"] = AppUtils.getPackageName2()
        disposables.add(
            api.getVideoChatProductList(m)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(
                    { response -> callback.onResult(response.responseData.productList) },
                    { _: Throwable ->
                        callback.onResult(null)
                    })
        )
    }

    /**
     * Returns the details of one coin product through the callback, answering from productCache
     * when the id is already cached. Otherwise it queries the store, and onSingleProductResult()
     * fills the cache.
     */
    fun queryOrFetchProduct(productId: String, product: CoinProduct, callback: ResultCallback<ProductDetails?>? = null) {
        val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        val p = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        productList.add(p)
        // A cache hit passes the cached details, which may be null, and sends no query.
        productCache[productId]?.let { pp ->
            callback?.onResult(pp.productDetails)
            return
        }
        val qp = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(AppUtils.getApp())
                .enablePendingPurchases()
                .setListener(this)
                .build()
        }
        billingClient?.queryProductDetailsAsync(qp) { b: BillingResult, pl: List<ProductDetails> ->
            onSingleProductResult(
                callback,
                product,
                b,
                pl
            )
        }
    }

    /**
     * Returns store details for a list of coin ids. When every id is cached, it answers at once
     * and refreshes the cached coins, money and type from coinsProductList. Otherwise it queries
     * all the ids again.
     */
    fun queryCoinsProducts(productIdList: ArrayList<String>, coinsProductList: ArrayList<CoinProduct>, callback: ResultCallback<ArrayList<ProductDetails>?>? = null) {
        val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        for (o in productIdList) {
            val p = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(o)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            productList.add(p)
        }

        val liveList = ArrayList<ProductDetails>()
        for (id in productIdList) {
            productCache[id]?.let {
                liveList.add(it.productDetails)
            }
        }
        // Ids missing from the cache add nothing, so any miss makes the sizes differ. For example,
        // ids [a, b] with only a cached gives 1 against 2, and both ids are queried.
        if (liveList.size == productIdList.size) {
            callback?.onResult(liveList)
            for (product in coinsProductList) {
                val coinProduct = productCache[product.skuId]
                if (coinProduct != null) {
                    coinProduct.setCoins(product.coins)
                    coinProduct.setMoney(product.money)
                    coinProduct.setType(product.type)
                }
            }
            return
        }

        val qp = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(AppUtils.getApp())
                .enablePendingPurchases()
                .setListener(this)
                .build()
        }
        billingClient?.queryProductDetailsAsync(qp) { b: BillingResult, pl: List<ProductDetails> ->
            onCoinsQueryResult(
                callback,
                coinsProductList,
                b,
                pl
            )
        }
    }

    /**
     * Passes the first returned details to the callback. For each result, it also sets them on the
     * caller's product and caches a copy under the store's product id, so later calls hit the
     * cache.
     */
    private fun onSingleProductResult(callback: ResultCallback<ProductDetails?>?, product: CoinProduct, h: BillingResult, productDetailsList: List<ProductDetails>) {
        if (!isOk(h) || productDetailsList.isEmpty()) {
            callback?.onResult(null)
            return
        }
        callback?.onResult(productDetailsList[0])
        for (pd in productDetailsList) {
            val cacheProduct = product.copy()
            product.productDetails = pd
            cacheProduct.productDetails = pd
            productCache[pd.productId] = cacheProduct
        }
    }

    /**
     * Caches, for each returned detail, a copy of the coin product with the same sku id, together
     * with its details and local price. Details without a matching coin product are not cached but
     * are still passed to the callback.
     */
    private fun onCoinsQueryResult(callback: ResultCallback<ArrayList<ProductDetails>?>?, coinsProductList: ArrayList<CoinProduct>, h: BillingResult, productDetailsList: List<ProductDetails>) {
        if (!isOk(h) || productDetailsList.isEmpty()) {
            callback?.onResult(null)
            return
        }
        for (pd in productDetailsList) {
            var coinProduct: CoinProduct? = null
            // The whole list is scanned with no break, so with duplicate sku ids the last match is
            // the one copied.
            for (product in coinsProductList) {
                if (product.skuId == pd.productId) {
                    coinProduct = product.copy()
                }
            }
            if (coinProduct != null) {
                coinProduct.productDetails = pd
                val price = pd.oneTimePurchaseOfferDetails?.formattedPrice
                coinProduct.setLocalMoney(price)
                productCache[pd.productId] = coinProduct
            }
        }
        callback?.onResult(ArrayList(productDetailsList))
    }

}
