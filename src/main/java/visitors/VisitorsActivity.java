/*
 * Shows the recent-visitors grid: init sizes and wires a two-column RecyclerView with a
 * HotClubAdapter, then fetchVisitors pages through ServerApi2.getVisitorsList, and
 * onVisitorsLoaded either replaces the list (offset 0) or appends deduplicated items. Three
 * account states from AppState decide the layout. With hasAccountFlag, a full-width header item
 * sits at position 0 and the VIP tip is hidden. With isUserInfoFlagged, the tip is hidden and
 * there is no header. With neither flag, the tip is shown, items are blurred and taps open a VIP
 * purchase dialog. Refresh, load-more and the result callback share the offset field, and
 * VisitorsPresenter calls the three VisitorsView methods when bus events arrive.
 */
package visitors;


import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ServerApi2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.HotClubAdapter;
import app.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.ClubResponse;
import app.model.UserInfoResponse;

import app.util3.ViewUtils;
import app.util3.AppUtils;
import app.util3.PopupDialogs;
import app.util3.JumpRouter;

import app.shortvideo.VideoDetailActivity;

import app.widget.StyledTextView;
import app.widget.GrayTextItemProvider;

import app.stats.PageCodes;

import app.call2.AppState;
import app.call2.DialogInfo;

import model2.CallInfo;

import waxn.VipPurchaseDialog;

/**
 * 最近来访
 */
public class VisitorsActivity extends MvpActivity<VisitorsPresenter> implements VisitorsView {
    @BindView(R.id.hk)
    ConstraintLayout clMainLayout;
    @BindView(R.id.aqp)
    StyledTextView tvTitle;
    @BindView(R.id.yq)
    ImageView ivVisitorIcon;
    @BindView(R.id.hq)
    ConstraintLayout clNoVipTip;
    @BindView(R.id.aod)
    TextView tvNoVip;
    @BindView(R.id.a94)
    SwipeRefreshLayout refreshVisitors;
    @BindView(R.id.aa7)
    RecyclerView rvVisitorsAll;
    @BindView(R.id.q_)
    ConstraintLayout emptyLayout;
    @BindView(R.id.aom)
    StyledTextView tvOpenVip;
    @BindView(R.id.aho)
    TextView tvNoData;
    @BindView(R.id.h4)
    ConstraintLayout clContentLayout;

    /**
     * Holds the HotClubAdapter created in init; it is null before that, which is why
     * setupItemClicks, onUserInfo and excludeExisting check it.
     */
    private HotClubAdapter clubAdapter;
    /**
     * Page size sent with every visitors request; init sets it to 20.
     */
    private int pageSize;
    /**
     * Offset of the next page to request; a refresh resets it to 0 and each page that adds items
     * advances it by pageSize, e.g. 0, then 20, then 40.
     */
    private int offset;
    private int itemWidth;
    /**
     * Header placeholder with isAnchorTopBar set, created once on the first result and reused on
     * every refresh; it is only put in the list when hasAccountFlag is true.
     */
    private ClubResponse.ClubItem anchorItem;
    /**
     * Counts visitors requests; only the response to the latest one is applied.
     */
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.fu;
    }

    @Override
    public void loadVisitors() {
        // The uid is turned into a String by concatenation, and the callback goes to onUserInfo,
        // which redoes the VIP layout and turns blur off.
        ServerApi2.getInstance().fetchUserProfile("" + AppState.getInstance().getUid(), true, (userInfo) -> {
            onUserInfo(userInfo);
        });
    }

    @Override
    public void openVipPage() {
        // Skips the popup while the activity is finishing, since the call can come from a bus
        // event after the screen has started closing.
        if (isFinishing()) return;
        PopupDialogs.showLogoutPopup(this);
    }

    @Override
    public void openProfile(String nick) {
        if (isFinishing()) return;
        PopupDialogs.showTextPopup(this, nick);
    }

    @Override
    public void init() {
        //取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Pads the root by the status-bar height so the content starts below it.
        clMainLayout.setPadding(0, statusBarHeight, 0, 0);
        pageSize = 20;
        offset = 0;
        // Two columns share the screen width minus 25 dp; e.g. if the screen is 1080 px and 25 dp
        // is 75 px, each item is (1080 - 75) / 2 = 502 px, the integer division dropping the half.
        itemWidth = (ViewUtils.getScreenWidth() - ViewUtils.dpToPxDefault(25.0F)) / 2;

        tvTitle.setText(getLocalizedString(R.string.act));
        ivVisitorIcon.setRotationY(AppUtils.isRtlLayout() ? 180.0F : 0.0F);
        tvNoData.setText(getLocalizedString(R.string.a2q));
        updateVipLayout();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        // Position 0 only needs to span both columns when the header item is in the list.
        if (AppState.getInstance().hasAccountFlag()) {
            //修改头部样式
            linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 takes both spans so the header fills a row; later items take one
                    // span each, so positions 1 and 2 share the next row.
                    if (position == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
        rvVisitorsAll.setLayoutManager(linearLayoutManager);

        // Blur is on only when the user has neither flag: both false gives true, and either flag
        // being true gives false.
        boolean needBlur = !AppState.getInstance().isUserInfoFlagged();
        if (AppState.getInstance().hasAccountFlag()) {
            //如果已经有了账号，就不再模糊处理
            needBlur = false;
        }
        clubAdapter = new HotClubAdapter(true, needBlur, itemWidth);
        clubAdapter.getLoadMoreModule().setEnableLoadMore(false);
        clubAdapter.getLoadMoreModule().setLoadMoreView(new GrayTextItemProvider());
        clubAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // Pull-to-refresh restarts paging from offset 0 through onRefresh.
        refreshVisitors.setOnRefreshListener(() -> onRefresh());
        rvVisitorsAll.setAdapter(clubAdapter);
        // Item clicks are wired only after clubAdapter exists. The first fetch runs last because it
        // uses both clubAdapter and refreshVisitors.
        setupItemClicks();
        //第一次默认刷新一次
        fetchVisitors(true);
    }

    /**
     * 设置支持点击某块区域响应点击事件
     */
    private void setupItemClicks() {
        if (clubAdapter != null) {
            //设置这个适配器的item中，哪些子控件的点击事件触发onItemChildClick(不包含长按事件)
            clubAdapter.addChildClickViewIds(R.id.ub, R.id.ud, R.id.ue);
            // Clicks on the registered child ids ub, ud and ue arrive here with the item's adapter
            // position.
            clubAdapter.setOnItemChildClickListener((adapter, view, pos) -> onItemChildClick(adapter, view, pos));
        }
    }

    /**
     * Sets the VIP tip, the open-VIP button and two top margins from the account state. With
     * hasAccountFlag, both views are hidden, the list gets 10 dp and the empty view 78 dp. With
     * isUserInfoFlagged alone, both are hidden and the margins are 0. With neither flag, the tip
     * shows and the list gets 44 dp. Runs from init and again from onUserInfo.
     */
    private void updateVipLayout() {
        tvOpenVip.setText(getLocalizedString(R.string.a61));
        int topMargin;
        boolean isAccountFlag;
        if (AppState.getInstance().hasAccountFlag()) {
            clNoVipTip.setVisibility(View.GONE);
            tvOpenVip.setVisibility(View.GONE);
            //调整列表的上边距
            topMargin = ViewUtils.dpToPxDefault(10.0F);
            isAccountFlag = true;
        } else {
            if (AppState.getInstance().isUserInfoFlagged()) {
                clNoVipTip.setVisibility(View.GONE);
                tvOpenVip.setVisibility(View.GONE);
                topMargin = 0;
            } else {
                topMargin = ViewUtils.dpToPxDefault(44.0F);
                clNoVipTip.setVisibility(View.VISIBLE);
                tvOpenVip.setVisibility(View.VISIBLE);
                tvNoVip.setText(getLocalizedString(R.string.acs));
            }
            isAccountFlag = false;
        }
        // The margin is changed only when the parent supplies MarginLayoutParams; setLayoutParams
        // is called so the new margin takes effect.
        ViewGroup.LayoutParams layoutParams = clContentLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = topMargin;
            clContentLayout.setLayoutParams(marginLayoutParams);
        }
        layoutParams = emptyLayout.getLayoutParams();
        // The empty view moves down 78 dp only in the header state; it is reset to 0 otherwise so
        // an earlier state's margin does not linger.
        if (isAccountFlag) {
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = ViewUtils.dpToPxDefault(78.0F);
                emptyLayout.setLayoutParams(marginLayoutParams);
            }
        } else {
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = ViewUtils.dpToPxDefault(0.0F);
                emptyLayout.setLayoutParams(marginLayoutParams);
            }
        }
    }

    private void showVipDialog() {
        DialogInfo dialogInfo = new DialogInfo();
        // The from-page code 1016 is passed through DialogInfo to VipPurchaseDialog.
        dialogInfo.setFromPage("1016");
        new VipPurchaseDialog(this, dialogInfo)
                .show();
    }

    @OnClick({R.id.dv, R.id.hq, R.id.aom})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // dv closes the screen. hq and aom open the VIP dialog only when isUserInfoFlagged is
        // false and otherwise do nothing.
        switch (v.getId()) {
            case R.id.dv:
                finish();
                break;

            case R.id.hq:
            case R.id.aom:
                if (!AppState.getInstance().isUserInfoFlagged()) {
                    showVipDialog();
                }
                break;
        }
        // Runs after the switch for every id, including after finish() has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // With hasAccountFlag, position 0 is the header item, which has no click actions.
        if (position == 0 && AppState.getInstance().hasAccountFlag()) {
            //头部会员入口不可点击
            return;
        }
        // Either flag unlocks the item actions; with neither flag, any child tap opens the VIP
        // dialog instead.
        if (AppState.getInstance().isUserInfoFlagged() || AppState.getInstance().hasAccountFlag()) {
            // The position indexes clubAdapter.getData() directly, so the header counts as index 0
            // there too.
            ClubResponse.ClubItem item = (ClubResponse.ClubItem) clubAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ub:
                case R.id.ud:
                    //跳转查看作品
                    if (item.hasVideoList()) {
                        // Items with videos open VideoDetailActivity with the list from
                        // toListItems, starting at index 0; other items open the user's page
                        // through JumpRouter.openFocusPage.
                        VideoDetailActivity.start(this, 2, item.toListItems(), 0);
                    } else {
                        //跳转查看资料
                        JumpRouter.openFocusPage(this, item.getUserId(), 0);
                    }
                    break;
                case R.id.ue:
                    // actionCode is set before either branch, so it changes even when only the
                    // popup is shown.
                    PageCodes.actionCode = "1025";
                    //跳转去电话
                    if (item.getStatus() != 2) {
                        // Any status other than 2 starts a call built from the item's profile with
                        // chat type 0; status 2 only shows a text popup with the nickname.
                        JumpRouter.startCallWithInfo(this, new CallInfo().setProfile(item.getNick(), item.getAge(), item.getFocused(), item.getUid(), item.getAvatar(), item.getSex(), item.getIsSigned()).setChatType(0));
                    } else {
                        PopupDialogs.showTextPopup(this, item.getNickname());
                    }
                    break;
            }
        } else {
            showVipDialog();
        }
    }

    private void onLoadMore() {
        // Load-more asks for the page at the current offset without resetting it.
        fetchVisitors(false);
    }

    private void onRefresh() {
        fetchVisitors(true);
    }

    /**
     * Requests pageSize items at offset. A refresh first resets offset to 0, shows the spinner and
     * turns load-more off; a load-more keeps the current offset.
     */
    private void fetchVisitors(boolean isRefresh) {
        // When AppUtils.isAllowed() is true no request is made: offset is reset, the spinner is
        // stopped and load-more is turned off.
        if (AppUtils.isAllowed()) {
            offset = 0;
            refreshVisitors.setRefreshing(false);
            clubAdapter.getLoadMoreModule().setEnableLoadMore(false);
            return;
        }
        if (isRefresh) {
            offset = 0;
            refreshVisitors.setRefreshing(true);
            clubAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // The result of the latest request goes to onVisitorsLoaded, which reads offset again to
        // choose between replacing and appending.
        final int seq = ++requestSeq;
        ServerApi2.getInstance().getVisitorsList(offset, pageSize, data -> {
            if (seq == requestSeq) onVisitorsLoaded(data);
        });
    }

    private void onUserInfo(UserInfoResponse.UserInfo responseData) {
        // Ignores a null profile and a finishing activity. Otherwise it reruns updateVipLayout and
        // sets blur off, whatever the flags were in init.
        if (null != responseData) {
            if (!isFinishing()) {
                updateVipLayout();
                if (clubAdapter != null) {
                    clubAdapter.setShowBlur(false);
                }
            }
        }
    }

    /**
     * 最近来访
     */
    private void onVisitorsLoaded(ClubResponse.ClubData responseData) {
        // A result for a closing screen is dropped before any view is touched.
        if (isFinishing()) return;
        refreshVisitors.setRefreshing(false);
        // Offset 0 means the first page after a refresh, so the list is replaced; any other offset
        // appends.
        if (offset == 0) {
            if (anchorItem == null) {
                anchorItem = new ClubResponse.ClubItem();
                anchorItem.isAnchorTopBar = true;
            }
            ArrayList<ClubResponse.ClubItem> list = new ArrayList<>();
            // The header goes in before sorting because sortVisitors keeps index 0 in place when
            // hasAccountFlag is set.
            if (AppState.getInstance().hasAccountFlag()) {
                list.add(anchorItem);
            }

            // Null data, null items and an empty list all fall to the else branch and show the
            // empty view.
            if (null != responseData && null != responseData.getClubList() && !responseData.getClubList().isEmpty()) {
                list.addAll(responseData.getClubList());
                ArrayList<ClubResponse.ClubItem> allItems = sortVisitors(list);
                clubAdapter.setList(allItems);
                showEmptyState(false);
                clubAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Advances only after a non-empty first page, e.g. from 0 to 20, so the next
                // load-more asks for items 20 to 39.
                offset += pageSize;
            } else {
                //填充头部信息
                showEmptyState(true);
                // This list holds only the header or nothing, so with hasAccountFlag the header
                // still shows above the empty view.
                clubAdapter.setList(list);
                clubAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (null != responseData && null != responseData.getClubList() && !responseData.getClubList().isEmpty()) {
                // New items whose userId is already shown are dropped. If none remain, nothing is
                // appended, but offset still advances to the next page.
                ArrayList<ClubResponse.ClubItem> items = excludeExisting(responseData.getClubList());
                if (!items.isEmpty()) {
                    ArrayList<ClubResponse.ClubItem> allItems = sortVisitors(items);
                    // Only this page is sorted, so red-dot items rise within the new page but not
                    // above earlier pages.
                    clubAdapter.addData(allItems);
                }
                offset += pageSize;
                clubAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                clubAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // Load-more ends only when a later page returns nothing; it is re-enabled after every
            // later page.
            clubAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    /**
     * 无最近来访情况下展示空态
     */
    private void showEmptyState(boolean showEmpty) {
        // Shows a white empty view and hides the open-VIP button when isUserInfoFlagged is false;
        // passing false only hides the empty view.
        if (showEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            if (!AppState.getInstance().isUserInfoFlagged()) {
                tvOpenVip.setVisibility(View.GONE);
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 带标记的项排在前面
     */
    private ArrayList<ClubResponse.ClubItem> sortVisitors(ArrayList<ClubResponse.ClubItem> data) {
        // Splits the items into red-dot items and the rest, each keeping its order: [A, B*, C, D*]
        // becomes [B*, D*, A, C]. With hasAccountFlag, a leading header H stays first as [H, B*,
        // D*, A, C]. Null or empty input gives an empty list.
        ArrayList<ClubResponse.ClubItem> result = new ArrayList<>();
        if (data != null && data.size() > 0) {
            ArrayList<ClubResponse.ClubItem> items = new ArrayList<>();
            // Index 0 is taken as the header whenever hasAccountFlag is set.
            if (AppState.getInstance().hasAccountFlag()) {
                //第一个头部项不参与排序
                result.add(data.get(0));
                for (int i = 1; i < data.size(); i++) {
                    items.add(data.get(i));
                }
            } else {
                //直接全部遍历
                items.addAll(data);
            }

            for (ClubResponse.ClubItem item : items) {
                if (item.isRedDot()) {
                    result.add(item);
                }
            }
            for (ClubResponse.ClubItem item : items) {
                if (!item.isRedDot()) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * 判断是否已存在列表中，如存在则不取
     */
    private ArrayList<ClubResponse.ClubItem> excludeExisting(List<ClubResponse.ClubItem> userList) {
        // Keeps only the items whose userId matches no item in clubAdapter.getData(), checking each
        // new item against every current one, so the cost grows with both list sizes.
        ArrayList<ClubResponse.ClubItem> filteredAList = new ArrayList<>();
        if (clubAdapter != null && null != userList && userList.size() > 0) {
            List<ClubResponse.ClubItem> originData = clubAdapter.getData();
            // When the current list is empty, the result is empty too, so nothing is appended in
            // that case.
            if (!originData.isEmpty()) {
                for (ClubResponse.ClubItem itemA : userList) {
                    boolean isDuplicate = false;
                    for (ClubResponse.ClubItem itemB : originData) {
                        // Items inside userList are not compared with each other, so repeats
                        // within one page both stay.
                        if (itemA.getUserId() == itemB.getUserId()) {
                            isDuplicate = true;
                            break;
                        }
                    }
                    if (!isDuplicate) {
                        filteredAList.add(itemA);
                    }
                }
            }
        }
        return filteredAList;
    }
}
