/*
 * Keeps payment product data in a named MMKV store and mirrors it in memory. Coin, VIP and promote
 * entries are saved as Gson JSON by their setters and loaded back lazily by their getters whenever
 * the in-memory field is null. A use-coins flag is written to both storage and memory, and storage
 * is read first. validateCoupon checks couponCode, then either toasts a no-coupon message or
 * starts a background run whose listener toasts the code. fetchProducts sends a one-time coin
 * product query to GooglePayManager for two listed app versions.
 */
package giis

import android.view.View
import app.download.BackgroundRunner
import app.download.BackgroundRunningListener
import app.download.ResultCallback
import app.model.ProductListResponse
import app.util3.AppUtils
import app.util3.LanguageManager
import application.MainApplication
import com.android.billingclient.api.ProductDetails
import com.faceunity.myrelfu.ui.ToastUtil
import com.google.gson.Gson
import com.km.vidmeet.R
import com.tencent.mmkv.MMKV
import org.json.JSONArray

class PaymentProductCache {
    /**
     * Id of the MMKV store; each key below names one entry inside it.
     */
    private val cacheName = "payment_product_cache"
    private val coinsKey = "coins"
    private val vipKey = "vip"
    private val promoteKey = "promote_coin"
    private val useCoinsKey = "use_coins_cache"

    /**
     * Cleared on the first fetchProducts call, so its query runs at most once per instance.
     */
    private var firstRun = true
    /**
     * Memory copy of the use-coins flag, read only when storage is null.
     */
    private var useCoinsCache = false
    /**
     * Every access goes through ?., so with no store the class keeps values in memory only.
     */
    private var storage: MMKV?

    class CoinsCacheLogger : ResultCallback<ArrayList<ProductDetails>?> {
        // Receives the result of the one-time coin query made in fetchProducts.
        override fun onResult(result: ArrayList<ProductDetails>?) = logCachedProducts(list = result)

        fun logCachedProducts(list: ArrayList<ProductDetails>?) {
            if (list == null)
                return
            // The message is built but never logged
            val sb = StringBuilder()
            sb.append("Others New Coins product memory cached ! size = ")
            sb.append(list.size)
        }
    }

    /**
     * While the field is null each read goes back to storage, so a missing or removed entry is
     * looked up again on every access.
     */
    var coinProducts: List<ProductListResponse.CoinProduct>? = null
        get() {
            if (field == null) {
                field = loadCoinProducts()
            }
            return field
        }
        set(value) {
            // Written to storage as JSON, or removed when null, before the in-memory copy changes.
            if (value == null) storage?.removeValueForKey(coinsKey)
            else storage?.encode(coinsKey, AppUtils.getApp().getGson()?.toJson(value))
            field = value
        }

    /**
     * Same lazy load and write-through as coinProducts, under the vip key.
     */
    var vipProducts: List<ProductListResponse.VipProduct>? = null
        get() {
            if (field == null) {
                field = loadVipProducts()
            }
            return field
        }
        set(value) {
            if (value == null) storage?.removeValueForKey(vipKey)
            else storage?.encode(vipKey, AppUtils.getApp().getGson()?.toJson(value))
            field = value
        }

    /**
     * Kept in memory only; validateCoupon and CouponToastCallback both read it.
     */
    var couponCode: String? = null

    /**
     * Storage wins when present; MMKV's decodeBool gives false for a key never written, not the
     * memory value.
     */
    @get:JvmName("hasUseCoinsCache")
    val hasUseCoinsCache: Boolean
        get() = storage?.decodeBool(useCoinsKey) ?: useCoinsCache

    init {
        // MMKV has to be initialised before mmkvWithID opens the named store, so these two steps
        // must stay in this order.
        AppUtils.initMMKV()
        storage = MMKV.mmkvWithID(cacheName)
    }

    /**
     * Writes both copies so hasUseCoinsCache agrees whether or not storage exists.
     */
    fun setUseCoinsCache(value: Boolean) {
        storage?.encode(useCoinsKey, value)
        useCoinsCache = value
    }

    private fun loadVipProducts(): List<ProductListResponse.VipProduct>? {
        // No stored string returns null, which makes the getter retry on its next read.
        val jData: String = storage?.getString(vipKey, null) ?: return null

        return ArrayList<ProductListResponse.VipProduct>().apply {
            // JSONArray throws JSONException on text that is not an array; nothing here catches
            // it, so the getter's caller receives it.
            val array = JSONArray(jData)
            val gson: Gson = AppUtils.getApp().getGson()
            val len = array.length()
            for (i in 0 until len) {
                // Each element is turned back into text and parsed on its own, so "[{..},{..}]"
                // yields two entries in stored order.
                add(gson.fromJson<ProductListResponse.VipProduct>(array.get(i).toString(), ProductListResponse.VipProduct::class.java))
            }
        }
    }

    private fun loadCoinProducts(): List<ProductListResponse.CoinProduct>? {
        // Same parsing as loadVipProducts, applied to coin entries.
        val jData: String = storage?.getString(coinsKey, null) ?: return null

        return ArrayList<ProductListResponse.CoinProduct>().apply {
            val array = JSONArray(jData)
            val gson: Gson = AppUtils.getApp().getGson()
            val len = array.length()
            for (i in 0 until len) {
                add(gson.fromJson(array.get(i).toString(), ProductListResponse.CoinProduct::class.java))
            }
        }
    }

    /**
     * Unlike the lists, an empty stored string counts as absent, and setting null clears memory
     * only, so the stored entry returns on the next read.
     */
    var promoteProduct: ProductListResponse.CoinProduct? = null
        get() {
            if (field == null) {
                val jData = storage?.getString(promoteKey, null)
                if (jData != null && jData.length > 0) {
                    field = AppUtils.getApp().getGson().fromJson<ProductListResponse.CoinProduct>(jData, ProductListResponse.CoinProduct::class.java)
                }
            }
            return field
        }
        set(value) {
            if (storage != null && value != null) {
                storage?.encode(promoteKey, AppUtils.getApp().getGson()?.toJson(value))
            }
            field = value
        }

    /**
     * A null or whitespace-only code such as "  " toasts the no-coupon text with no background
     * work; otherwise the listener decides whether to toast.
     */
    fun validateCoupon(view: View? = null) {
        if (couponCode == null || couponCode!!.trim().isEmpty()) {
            showNoCouponToast(view)
            return
        }
        val backgroundRunner = BackgroundRunner()
        val appContext = AppUtils.getApp()
        backgroundRunner.requestBackgroundRunning(appContext, CouponToastCallback(view, this))
    }

    /**
     * Listener for the background request made by validateCoupon; holds the cache rather than the
     * code.
     */
    class CouponToastCallback : BackgroundRunningListener {
        private val cache: PaymentProductCache
        private val view: View?

        internal constructor(view: View?, cache: PaymentProductCache) {
            this.view = view
            this.cache = cache
        }

        /**
         * The toast shows only after an error-free check with the app in the foreground. It reads
         * couponCode at completion, so a later change is what appears.
         */
        override fun onResult(error: Boolean, isBackground: Boolean) {
            if (!isBackground && !error) {
                ToastUtil.showNormalToast(MainApplication.getInstance().topActivity, view,
                    cache.couponCode, -1, false)
            }
        }
    }

    /**
     * Called only when couponCode is null or blank; the text comes from LanguageManager.
     */
    private fun showNoCouponToast(view: View? = null) {
        ToastUtil.showNormalToast(MainApplication.getInstance().topActivity, view,
            LanguageManager.getInstance().getString(R.string.aaa), -1, false)
    }

    /**
     * Only the first call does any work; for versions other than the two listed it just clears
     * firstRun.
     */
    fun fetchProducts() {
        if (firstRun) {
            firstRun = false
            when (AppUtils.getVersionName()) {
                "2.2.0", "2.2.2" -> {
                    val coin1 = ProductListResponse.CoinProduct.create("vchat_300_discount50", 300L)
                    val coin2 = ProductListResponse.CoinProduct.create("vchat_2100_discount70", 2100L)
                    val coin3 = ProductListResponse.CoinProduct.create("vchat_150_fc", 150L)
                    val coin4 = ProductListResponse.CoinProduct.create("vchat_300_promote", 300L)
                    val list = ArrayList<ProductListResponse.CoinProduct>().apply {
                        add(coin1)
                        add(coin2)
                        add(coin3)
                        add(coin4)
                    }
                    // Built from list in the same order, so idList[i] is the skuId of list[i].
                    val idList = ArrayList<String>().apply {
                        for (c in list) {
                            add(c.skuId)
                        }
                    }
                    val callback = CoinsCacheLogger()
                    // The result goes to CoinsCacheLogger; nothing here stores it in coinProducts.
                    GooglePayManager.getInstance().queryCoinsProducts(idList, list, callback)
                }
            }
        }
    }

    companion object {
        /**
         * Built when the companion initialises, so the MMKV setup in init runs on the first access
         * to instance.
         */
        private val INSTANCE = PaymentProductCache()

        val instance: PaymentProductCache
            get() = INSTANCE
    }
}
