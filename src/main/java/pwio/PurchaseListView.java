/*
 * Hosts a paged list of coupon items, with the adapter's expired flag off, inside a
 * SpinRecordActivity that it casts its context to. Tapping an item's use action checks the item
 * with the server. Depending on the reply, it then refreshes the records, opens a HotClubDialog,
 * or buys the item's link through GooglePayManager. A purchase first looks up product details and
 * then requests the order. The purchasing flag blocks a second purchase until the billing callback
 * clears it.
 */
package pwio;


import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServerApi2;
import application.MainApplication;
import giis.GooglePayManager;
import app.promo.CouponAdapter;
import app.promo.HotClubDialog;
import app.promo.SpinRecordActivity;
import app.model2.ShopItem;
import app.model.CouponRewardResponse;
import app.model.LotteryResponse;
import app.util3.LanguageManager;
import app.widget.DimTextItemProvider;

import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import java.util.ArrayList;

public class PurchaseListView extends FrameLayout {
    private RecyclerView list;
    private CouponAdapter adapter;
    private boolean purchasing;

    public PurchaseListView(@NonNull Context context) {
        this(context, null);
    }

    public PurchaseListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.k9, this, true);

        list = findViewById(R.id.a_c);
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CouponAdapter();
        adapter.setExpired(false);

        adapter.getLoadMoreModule().setLoadMoreView(new DimTextItemProvider());
        // Reaching the end of the list makes reloadPage ask the activity for more records with
        // loadExpiredRecords(false).
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::reloadPage);
        adapter.setOnItemUseClickListener(this::onItemClick);

        list.setAdapter(adapter);
    }

    private void startPurchase(LotteryResponse.Link link) {
        if (link == null) {
            return;
        }

        //show loading
        ((SpinRecordActivity) getContext()).showLoading(true);
        ((SpinRecordActivity) getContext()).setChargeCoins(link.getCoins());
        ((SpinRecordActivity) getContext()).setPendingGooglePay(true);

        // Loading, charge coins and the pending flag are set before this check, so they are set on
        // every call; only the product query is skipped while purchasing is true.
        if (!purchasing) {
            //非购买中，则创建订单。
            purchasing = true;

            // Product details for the link's product id are looked up or fetched, then passed to
            // launchBilling to open the billing flow.
            GooglePayManager.Companion.getInstance().queryOrFetchProduct(link.getProductId(), link.toPurchaseItem(), itemInfo -> {
                launchBilling(link, itemInfo);
            });

        }
    }

    private void onPurchaseFinished(Boolean success) {
        if (list == null) {
            return;
        }
        // This is the only place the flag is reset, so a billing callback must arrive before
        // another purchase can start.
        purchasing = false;

        ((SpinRecordActivity) getContext()).showLoading(false);

        // Only an explicit false shows the failure toast; true or null just hides the loading
        // indicator.
        if (success != null && !success) {
            ToastUtil.showDarkNormalToast(getContext(), LanguageManager.getInstance().getString(R.string.yx));
        }
    }

    private void launchBilling(LotteryResponse.Link link, ProductDetails itemInfo) {
        if (list == null) {
            return;
        }

        GooglePayManager.Companion.getInstance().setAppVersion("2046");
        // The product type is fixed to in-app, and the context must be an Activity for the billing
        // flow to launch from.
        GooglePayManager.Companion.getInstance().requestOrder("inapp", link.getProductId(), (Activity) getContext(), itemInfo,
                link.toPurchaseItem(), success -> {
                    onPurchaseFinished(success);
                });
    }

    private void reloadPage() {
        SpinRecordActivity activity = (SpinRecordActivity) getContext();
        activity.loadExpiredRecords(false);
    }

    private void showMessageAndRefresh() {
        ToastUtil.showNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.vx));
        ((SpinRecordActivity) getContext()).refreshRecords();
    }

    private void handleOrderResult(ShopItem item, CouponRewardResponse response) {
        if (response == null) {
            return;
        }
        if (list == null) {
            return;
        }
        // Status code 130006 short-circuits: the toast-and-refresh is posted to the list's message
        // queue and the returned coupon is ignored.
        boolean isEmpty = response.getStatus().getCode() == 130006;

        if (isEmpty) {
            list.post(this::showMessageAndRefresh);
            return;
        }

        ShopItem coupon = response.getCoupons();
        if (coupon == null) {
            return;
        }
        // Type 1 opens the dialog for the clicked item, not the returned coupon. Type 2 buys the
        // clicked item's link only if no purchase is running and its product id is non-empty. Any
        // other type does nothing.
        switch (coupon.getType()) {
            case 1:
                HotClubDialog dialog = new HotClubDialog(getContext());
                dialog.setCoupon(item);
                dialog.show();
                break;
            case 2:
                if (purchasing) {
                    return;
                }
                LotteryResponse.Link link = item.getLink();
                if (link != null && link.getProductId() != null && link.getProductId().length() > 0) {
                    startPurchase(link);
                }
                break;
        }
    }

    private void onItemClick(int position, ShopItem item) {
        ((SpinRecordActivity) getContext()).setPendingGooglePay(false);
        // The server call gets item.copy(), while handleOrderResult receives the original item
        // reference.
        ServerApi2.getInstance().checkBagItem(item.getSid(), item.copy(), response -> {
            handleOrderResult(item, response);
        });
    }

    /**
     * A non-empty load-more page is appended and load-more is marked complete, while an empty or
     * null one ends load-more. Otherwise the list is replaced with data.
     */
    public void onDataLoaded(ArrayList<ShopItem> data, boolean isLoadMore) {
        if (isLoadMore) {
            if (data != null && data.size() > 0) {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.setList(data);
        }
    }
}
