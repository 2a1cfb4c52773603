/*
 * Shows a two-tab popup in which each tab is a ViewPager2 page holding a progress bar, a support
 * count and a RewardAdapter list for one stage, and claims a reward from the server when a row is
 * tapped. show builds the popup, and its views and pager adapter are set up in the onHide
 * callback; setStageOne and setStageTwo do nothing until that adapter exists. Each stage call
 * stores its data in stages, refreshes its page and starts that stage's countdown once, and each
 * countdown writes the title only while its own tab is selected. Dismissal clears showing and
 * stops both countdowns.
 */
package reward.ui;


import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.api.ServerApi2;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

import jrce.ClickablePopup;
import jrce.PopupListener;

import app.model.StageInfo;
import app.model.TaskRewardResponse;

import app.util3.CountdownTicker;
import app.util3.LanguageManager;
import app.util3.SpanFactory;
import app.util3.SvgaLoadingPopup;
import app.util3.ViewUtils;

import app.widget.StepProgressView;

import application.MainApplication;

import model2.RewardItem;

public class RewardPopupHelper {

    private static final class StageData {
        public StageInfo stageInfo;
        public ArrayList<RewardItem> rewards;

        /**
         * Returns the reward values in list order for the progress bar, e.g. rewards 10, 30, 50
         * give {10, 30, 50}; a null or empty list gives the single value 100, so the array is
         * never empty.
         */
        public int[] getRewardIds() {
            if (null == rewards || rewards.isEmpty()) {
                return new int[] { 100 };
            }
            int[] result = new int[rewards.size()];
            for (int i = 0; i < rewards.size(); i++) {
                result[i] = rewards.get(i).getReward();
            }
            return result;
        }
    }

    private static final class PageViewHolder extends RecyclerView.ViewHolder {
        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Always reports two pages, matching the two slots of stages and the two tabs; a page whose
     * stage is still null binds as empty.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.l2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindPage((PageViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    private ClickablePopup popup;
    /**
     * True from the popup's onShow until it is dismissed; decides whether the success toast is
     * anchored to the popup.
     */
    private boolean showing;
    /**
     * Decides which countdown may write the title: stage one's only while this is true, stage
     * two's only while it is false.
     */
    private boolean firstTabSelected;
    private TextView titleView;
    private TextView tabOneView;
    private TextView tabTwoView;
    private ViewPager2 pager;
    private PageAdapter pageAdapter;
    /**
     * Each countdown is created at most once while its field is non-null; cancelTimers nulls both,
     * so a later stage call starts a fresh one.
     */
    private CountdownTicker stageOneTimer;
    private CountdownTicker stageTwoTimer;
    /**
     * Index 0 backs the first page and tab, index 1 the second; entries stay null until the
     * matching setStage call.
     */
    private StageData[] stages = new StageData[2];
    private SvgaLoadingPopup dialogHelper = SvgaLoadingPopup.newInstance();

    /**
     * Callback of the stage-two countdown. The tab check happens at tick time, and View.post
     * queues the write onto the UI thread.
     */
    private void postTitleText(String title) {
        if (null != titleView && !firstTabSelected) {
            titleView.post(() -> setTitleNow(title));
        }
    }

    private void setTitleText(String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    /**
     * Stage-one counterpart of postTitleText, writing only while the first tab is selected.
     */
    private void postTitleIfFirstTab(String title) {
        if (null != titleView && firstTabSelected) {
            titleView.post(() -> setTitleText(title));
        }
    }

    /**
     * Each call creates a new popup and replaces the earlier reference. Once the views are bound,
     * tab 0 selects the first tab and any other value highlights the second.
     */
    public void show(Activity activity, int tab) {
        popup = new ClickablePopup(activity, R.layout.ms);
        popup.setClickTargets(new int[] {
                R.id.ait,
                R.id.ahk
        }, new PopupListener() {
            @Override
            public void onShow(BasePopupView view) {
                showing = true;
                // Passing 4 takes the fixed 300dp branch; if the pager is not bound yet, the call
                // does nothing.
                adjustPagerHeight(4);
            }

            @Override
            public void onItemClick(int id) {
                // A tab tap sets the highlight directly and then pages the pager, whose page
                // callback calls selectTab again with the same index.
                switch (id) {
                    case R.id.ait:
                        selectTab(0);
                        pager.setCurrentItem(0, true);
                        break;
                    case R.id.ahk:
                        selectTab(1);
                        pager.setCurrentItem(1, true);
                        break;
                }
            }

            @Override
            public void onHide(BasePopupView view) {
                // Views, tab labels and the pager adapter are set up here. Until this runs,
                // selectTab, adjustPagerHeight and both setStage methods return without effect.
                tabOneView = view.findViewById(R.id.ait);
                tabTwoView = view.findViewById(R.id.ahk);
                titleView = view.findViewById(R.id.ahe);
                pager = view.findViewById(R.id.a9w);
                tabOneView.setText(LanguageManager.getInstance().getString(R.string.acw));
                tabTwoView.setText(LanguageManager.getInstance().getString(R.string.a1p));
                pageAdapter = new PageAdapter();
                pager.setOffscreenPageLimit(2);
                pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the tab highlight and firstTabSelected in step with swipes.
                        selectTab(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                pager.setAdapter(pageAdapter);
                selectTab(tab);
                pager.setCurrentItem(tab, true);
            }

            @Override
            public void onDismiss() {
                showing = false;
                // Stopping both countdowns here ends further ticks after dismissal and lets a
                // later setStage call start new ones.
                cancelTimers();
            }
        });
        // The popup is destroyed on dismiss, so each show builds a new one.
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Returns early until the tab views are bound. Index 0 selects the first tab; any other index
     * selects the second.
     */
    private void selectTab(int index) {
        if (null == tabOneView) {
            return;
        }
        if (index == 0) {
            firstTabSelected = true;
            tabOneView.setBackgroundResource(R.drawable.a1i);
            tabOneView.setTextColor(Color.parseColor("#FF8E57FF"));
            tabTwoView.setBackground(null);
            tabTwoView.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            firstTabSelected = false;
            tabTwoView.setBackgroundResource(R.drawable.a1i);
            tabTwoView.setTextColor(Color.parseColor("#FF8E57FF"));
            tabOneView.setBackground(null);
            tabOneView.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

    /**
     * The height scales with the item count below 4. Example: 2 items give 60dp × 3 = 180dp, while
     * 4 or more give a fixed 300dp.
     */
    private void adjustPagerHeight(final int maxItemCount) {
        if (null == pager) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        if (null != layoutParams) {
            int maxHeightPx = ViewUtils.dpToPxDefault(300.0F);
            if (maxItemCount >= 4) {
                layoutParams.height = maxHeightPx;
            } else {
                layoutParams.height = ViewUtils.dpToPxDefault(60.0F) * (maxItemCount + 1);
            }
            pager.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fills the # placeholder of the localized template with the count, then colours the first
     * place that number's text appears; for count 12 the span covers the two characters "12".
     */
    private void setRewardCount(int count, TextView textView) {
        String value = String.valueOf(count);
        String source = LanguageManager.getInstance().getString(R.string.a74).replace("#", value);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(source);
        int start = source.indexOf(value);
        spannableString.setSpan(SpanFactory.createColorSpan("#FFFFD117"), start, start + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    private void setTitleNow(String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    /**
     * The RewardAdapter is cached in the page view's tag, so rebinding the same page reuses it.
     * The click listener is set again on each bind so it captures this page's RecyclerView and
     * index.
     */
    private void bindPage(PageViewHolder holder, int page) {
        StageData stageData = stages[page];
        if (null == stageData) {
            return;
        }
        StepProgressView progressView = holder.itemView.findViewById(R.id.acy);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.a_0);
        TextView supportCount = holder.itemView.findViewById(R.id.aid);
        RewardAdapter adapter = (RewardAdapter) holder.itemView.getTag();
        if (null == adapter) {
            holder.itemView.setTag(adapter = new RewardAdapter());
        }
        adapter.setOnRewardClickListener((position, data) -> onRewardClicked(recyclerView, page, position, data));
        // The same support count drives the text and the progress bar's current value, so the two
        // always agree.
        final int count = stageData.stageInfo.getSupportNumber();
        ArrayList<RewardItem> rewardItems = stageData.rewards;
        int[] rewardIds = stageData.getRewardIds();
        setRewardCount(count, supportCount);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        recyclerView.setAdapter(adapter);
        progressView
                .initDefaults()
                .setProgressArray(rewardIds)
                .setCurrentValue(count)
                .invalidate();
        adapter.setRewards(rewardItems);
    }

    /**
     * Shows the loading popup only when a top activity exists and is not finishing, then requests
     * the item's reward value, passing 0 for the first page and 1 for the second. The callback
     * keeps the RecyclerView and position so the row can be redrawn.
     */
    private void claimReward(final RecyclerView recyclerView, final int adapterPosition, final RewardItem item, boolean typeCourage) {
        if (null != dialogHelper) {
            Activity topActivity = MainApplication.getInstance().getTopActivity();
            if (null != topActivity && !topActivity.isFinishing()) {
                dialogHelper.show(topActivity);
            }
        }
        ServerApi2
                .getInstance()
                .getTaskReward(item.getReward(), typeCourage ? 0 : 1, result -> onClaimResult(recyclerView, item, adapterPosition, result));
    }

    private void onRewardClicked(RecyclerView recyclerView, int page, int adapterPosition, RewardItem item) {
        claimReward(recyclerView, adapterPosition, item, page == 0);
    }

    /**
     * The loading popup is always released. A null or unsuccessful response sets the item back to
     * 1 so it can be claimed again; after an unsuccessful response that row is redrawn. On success the item keeps status
     * 2 from the click, and its row is redrawn.
     */
    private void onClaimResult(RecyclerView recyclerView, RewardItem item, int adapterPosition, TaskRewardResponse response) {
        if (null != dialogHelper) {
            dialogHelper.release();
        }
        if (null != recyclerView) {
            if (null == response) {
                item.setStatus(1);
            } else if (response.getData().isSuccess()) {
                // The toast is anchored to the popup content only while the popup is showing;
                // otherwise the anchor is null.
                ToastUtil.showNormalToast(MainApplication.getInstance(), showing ? popup.getPopupContentView() : null, LanguageManager.getInstance().getString(R.string.a73));
                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(adapterPosition);
                }
            } else {
                item.setStatus(1);
                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(adapterPosition);
                }
            }
        }
    }

    /**
     * Each timer is stopped and nulled, so repeated calls do nothing and a later setStage call
     * creates a new timer.
     */
    public void cancelTimers() {
        if (null != stageOneTimer) {
            stageOneTimer.stop();
            stageOneTimer = null;
        }
        if (null != stageTwoTimer) {
            stageTwoTimer.stop();
            stageTwoTimer = null;
        }
    }

    /**
     * showing is cleared here as well as in onDismiss, so isShowing turns false at once.
     */
    public void dismiss() {
        if (null != popup) {
            popup.dismiss();
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Data that arrives before the popup's views are bound is dropped, not stored. Later calls
     * replace the stage data and redraw page 0, but an existing countdown keeps the remaining time
     * from the call that created it.
     */
    public void setStageOne(StageInfo stageInfo, ArrayList<RewardItem> rewards) {
        if (null != pageAdapter) {
            StageData stageData = new StageData();
            stageData.stageInfo = stageInfo;
            stageData.rewards = rewards;
            stages[0] = stageData;
            pageAdapter.notifyItemChanged(0);

            if (null == stageOneTimer) {
                // Built with 0, the stage's remaining time, 1000L and postTitleIfFirstTab, which
                // receives each tick's title text.
                stageOneTimer = new CountdownTicker(
                        0,
                        stageInfo.getRemainTime(),
                        1000L,
                        this::postTitleIfFirstTab);
                stageOneTimer.start();
            }
        }
    }

    /**
     * Mirrors setStageOne for page 1; its countdown goes through postTitleText, which writes only
     * while the second tab is selected.
     */
    public void setStageTwo(StageInfo stageInfo, ArrayList<RewardItem> rewards) {
        if (null != pageAdapter) {
            StageData stageData = new StageData();
            stageData.stageInfo = stageInfo;
            stageData.rewards = rewards;
            stages[1] = stageData;
            pageAdapter.notifyItemChanged(1);

            if (null == stageTwoTimer) {
                stageTwoTimer = new CountdownTicker(
                        0,
                        stageInfo.getRemainTime(),
                        1000L,
                        this::postTitleText);
                stageTwoTimer.start();
            }
        }
    }
}
