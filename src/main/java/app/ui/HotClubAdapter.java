/*
 * Binds ClubItem cards from R.layout.jt in two forms: an anchor top-bar row, 63dp tall, holding an
 * inflated bar that opens a web page, and a normal card, 275dp tall, with background, status, name
 * and age, VIP flag and video marker. convert casts each item, and bindHotClub sets every view it
 * touches on each bind because holders are recycled. showBlur chooses a blurred or plain
 * background and which lock views show, and setShowBlur rebinds all rows with a new value. Each
 * item's colour drawable is picked at random once and stored on the item.
 */
package app.ui;

import app.call2.AppState;
import app.download.TouchListener;
import app.download.TouchListener.OnItemTouchListener;
import app.image.GlideHelper;
import app.model.ClubResponse.ClubItem;
import app.model.ClubResponse.ClubVideo;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.ViewUtils;
import dego.WebActivity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class HotClubAdapter extends BaseQuickAdapter
        implements LoadMoreModule {
    /**
     * Eight entries holding each of four drawables twice, so a uniform pick gives each drawable a
     * 2/8 = 1/4 chance.
     */
    private int[] randomImageIds = new int[] { R.drawable.nj, R.drawable.nk, R.drawable.nl, R.drawable.nm, R.drawable.nm, R.drawable.nl, R.drawable.nk, R.drawable.nj };
    private static final int DEFAULT_IMAGE = R.drawable.uo;
    /**
     * While null, no TouchListener is bound; rows bound earlier keep whatever they had until
     * rebound.
     */
    private OnItemTouchListener<ClubItem> itemListener;
    //是否显示模糊头像
    private boolean showBlur = true;
    /**
     * Passed to TouchListener.setInterceptTouch on every bind.
     */
    private boolean replaceTouch = false;
    private boolean isRtl;
    /**
     * Caps the name text width; the VIP and non-VIP branches subtract a fixed dp amount from it.
     */
    private int maxItemWidth;

    /**
     * Overwritten on every addAnchorTopBar call, so it only refers to the bar of the most recently
     * bound anchor row.
     */
    private View anchorBarView;

    public HotClubAdapter() {
        super(R.layout.jt);
        this.isRtl = AppUtils.isRtlLayout();
        // Half the screen width less 25dp, by integer division: a 1080px screen at 3x density
        // gives (1080 - 75) / 2 = 502px.
        this.maxItemWidth = (ViewUtils.getScreenWidth() - ViewUtils.dpToPxDefault(25F)) / 2;
    }

    /**
     * Lets the caller set the width cap directly instead of deriving it from the screen.
     */
    public HotClubAdapter(boolean replaceTouch, boolean showBlur, int maxItemWidth) {
        super(R.layout.jt);
        this.replaceTouch = replaceTouch;
        this.showBlur = showBlur;
        this.maxItemWidth = maxItemWidth;
        this.isRtl = AppUtils.isRtlLayout();
    }

    private void addAnchorTopBar(BaseViewHolder baseViewHolder){
        if (baseViewHolder != null) {
            ConstraintLayout frameLayoutAnchorBar = baseViewHolder.getView(R.id.z0);
            LinearLayout flAnchorContainer = baseViewHolder.getView(R.id.a1j);
            // Clearing first keeps a recycled holder from stacking a second bar on each rebind.
            flAnchorContainer.removeAllViews();
            // Inflated against z0 for layout params but not attached, then added to a1j at full
            // width and wrapped height.
            flAnchorContainer.addView(anchorBarView = LayoutInflater.from(getContext()).inflate(R.layout.k1, frameLayoutAnchorBar, false), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView ivArrow = anchorBarView.findViewById(R.id.s_);
            // isRtl holds isRtlLayout(), so the arrow is mirrored in right-to-left
            // layouts.
            ivArrow.setRotationY(this.isRtl?180:0);

            TextView tvSubTitle = anchorBarView.findViewById(R.id.aj5);
            tvSubTitle.setText(LanguageManager.getInstance().getString(R.string.tp));

            TextView tvTitle = anchorBarView.findViewById(R.id.ami);
            tvTitle.setText(LanguageManager.getInstance().getString(R.string.yc));
            // The whole bar is the click target, not only the arrow or texts.
            anchorBarView.setOnClickListener(v -> openDailyPage(v));
        }
    }

    @SensorsDataInstrumented
    private void openDailyPage(View v){
        // Opens WebActivity on AppConfig.anchorCenterUrl with the anchor-center extras and a page
        // argument of daily=1.
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
        intent.putExtra("anchor_center", true);
        intent.putExtra("anchor_center_page", "daily=1");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when getContext() is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object t) {
        // The cast throws ClassCastException for any non-ClubItem item.
        bindHotClub(holder, (ClubItem) t);
    }

    protected void bindHotClub(BaseViewHolder holder, ClubItem clubItem) {
        if (itemListener != null) {
            // A new TouchListener is built and bound on each bind, using the current child-click
            // ids and replaceTouch.
            TouchListener<ClubItem> touchListener = new TouchListener<>();
            touchListener.setClickResIdSet(getChildClickViewIds());
            touchListener.setInterceptTouch(replaceTouch);
            touchListener.bind(holder, clubItem, itemListener);
        }

        ConstraintLayout frameLayoutAnchorBar = holder.getView(R.id.z0);
        LinearLayout flAnchorContainer = holder.getView(R.id.a1j);
        ImageView ivBg = holder.getView(R.id.ud);
        ImageView ivColor = holder.getView(R.id.ua);
        ImageView ivBackgroundFeatureIndicator = holder.getView(R.id.sp);
        ImageView ivVipFlag = frameLayoutAnchorBar.findViewById(R.id.yk);
        TextView mAccountText = frameLayoutAnchorBar.findViewById(R.id.all);
        ViewGroup.LayoutParams frameLayoutAnchorBarLayoutParams = frameLayoutAnchorBar.getLayoutParams();

        // Anchor rows shrink to 63dp and hide the background and indicator; other rows restore
        // 275dp and show them, so a recycled holder switches cleanly.
        if(clubItem.isAnchorTopBar){
            frameLayoutAnchorBarLayoutParams.height = ViewUtils.dpToPxDefault(63);
            flAnchorContainer.setVisibility(View.VISIBLE);
            ivBackgroundFeatureIndicator.setVisibility(View.GONE);
            ivBg.setVisibility(View.GONE);
            addAnchorTopBar(holder);
        } else{
            flAnchorContainer.setVisibility(View.GONE);
            ivBg.setVisibility(View.VISIBLE);
            ivBackgroundFeatureIndicator.setVisibility(View.VISIBLE);
            frameLayoutAnchorBarLayoutParams.height = ViewUtils.dpToPxDefault(275);
        }
        // Setting the params back applies the changed height to the view.
        frameLayoutAnchorBar.setLayoutParams(frameLayoutAnchorBarLayoutParams);

        // VIP rows reserve 19dp more for the flag: at 3x density with a 502px cap, 502 - 243 =
        // 259px versus 502 - 186 = 316px.
        if (clubItem.isVip()) {
            ivVipFlag.setVisibility(View.VISIBLE);
            mAccountText.setMaxWidth(maxItemWidth - ViewUtils.dpToPxDefault(81F));
        } else {
            ivVipFlag.setVisibility(View.GONE);
            mAccountText.setMaxWidth(maxItemWidth - ViewUtils.dpToPxDefault(62F));
        }
        String user = clubItem.getNick() + " , " + clubItem.getAge();
        int onlineState = clubItem.getStatus();
        // Only status 2 selects a6t and the qr icon; every other status selects a6s and qq.
        String onlineText = onlineState == 2 ? LanguageManager.getInstance().getString(R.string.a6t)
                : LanguageManager.getInstance().getString(R.string.a6s);
        int iconRes = onlineState != 2 ? R.drawable.qq : R.drawable.qr;

        holder.setText(R.id.all, user)
                .setText(R.id.alm, onlineText)
                .setVisible(R.id.ua, showBlur)
                .setImageResource(R.id.uc, iconRes);
        // Status other than 2 gets opaque green; status 2 gets white at alpha 0x7f, about half
        // opacity.
        if (clubItem.getStatus() != 2) {
            holder.setTextColor(R.id.alm, Color.parseColor("#ff21c76e"));
        } else {
            holder.setTextColor(R.id.alm, Color.parseColor("#7fffffff"));
        }
        //是否展示小红点
        holder.getView(R.id.at1).setVisibility(clubItem.isRedDot() ? View.VISIBLE : View.GONE);
        
        // The indicator uses up in right-to-left layouts and DEFAULT_IMAGE otherwise,
        // centre-cropped then rounded by 19dp.
        GlideHelper.applyCacheStrategy((RequestBuilder) Glide.with(getContext()).load(isRtl ? R.drawable.up : DEFAULT_IMAGE)
            .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(19F)))))
            .into(ivBackgroundFeatureIndicator);
        
        List<ClubVideo> clubVideoList = clubItem.getVideoList();
        // The video marker shows only for a non-null, non-empty list.
        boolean isShowVideo = clubVideoList != null && clubVideoList.size() > 0;
        ((ImageView)holder.getView(R.id.yg)).setVisibility(isShowVideo ? View.VISIBLE : View.GONE);
        int colorsRes;
        // -1 marks an unassigned colour; the pick is stored on the item so the same card keeps its
        // colour when rebound while scrolling. Math.random() * 8 truncates to an index from 0 to
        // 7.
        if (clubItem.getRandomClubColor() == -1) {
            int index = (int) (Math.random() * randomImageIds.length);
            colorsRes = randomImageIds[index];
            clubItem.setRandomClubColor(colorsRes);
        } else {
            colorsRes = clubItem.getRandomClubColor();
        }

        GlideHelper.applyCacheStrategy((RequestBuilder) Glide.with(getContext()).load(colorsRes)
            .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(19F)))))
            .into(ivColor);
        ImageView ivHead = holder.getView(R.id.ub);
        // The avatar is loaded blurred or not depending on either of the two AppState flags.
        ImageLoader.loadBlurImage(getContext(), clubItem.getAvatar(), AppState.getInstance().getSexIconRes(clubItem.getSex()), AppState.getInstance().isUserInfoFlagged()||AppState.getInstance().hasAccountFlag(), ivHead);

        ImageView status = holder.getView(R.id.tg);
        ImageView onlineStatus = holder.getView(R.id.sy);
        ImageView ivLock = holder.getView(R.id.ue);                
        // Only status 1 shows sy and hides tg; every other status does the reverse.
        if (clubItem.getStatus() == 1) {
            onlineStatus.setVisibility(View.VISIBLE);
            status.setVisibility(View.GONE);
        } else {
            onlineStatus.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
        }
        
        if (showBlur) {
            ivLock.setVisibility(View.GONE);
            // Blur with radius 15 and sampling 2 runs first, then centre crop, then 19dp rounded
            // corners, in this order.
            MultiTransformation multiTransformation = new MultiTransformation<>(new jp.wasabeef.glide.transformations.BlurTransformation(15, 2),
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(19)));
            GlideHelper.applyCacheStrategy(Glide.with(getContext())
                .load(clubItem.getBg())
                .thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(), DEFAULT_IMAGE, ViewUtils.dpToPxDefault(19)))
                .transform(multiTransformation))
                .into(ivBg);
        } else {
            ivLock.setVisibility(View.VISIBLE);
            // The non-blur path only crops and rounds the background, with the same placeholder
            // thumbnail.
            GlideHelper.applyCacheStrategy(((RequestBuilder) Glide.with(getContext())
                .load(clubItem.getBg())
                .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(19F)))))
                .thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(), DEFAULT_IMAGE, ViewUtils.dpToPxDefault(19))))
                .into(ivBg);
        }
        
        // Runs after the showBlur block, so for anchor rows it overrides the lock visibility set
        // there and always hides d9 and the lock.
        if(clubItem.isAnchorTopBar){
            holder.setGone(R.id.d9, true);
            ivLock.setVisibility(View.GONE);
        }else{
            holder.setVisible(R.id.d9, !showBlur);
            ivLock.setVisibility(showBlur ? View.GONE : View.VISIBLE);
        }
    }

    public void setItemListener(OnItemTouchListener<ClubItem> itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 设置是否为模糊状态
     */
    public void setShowBlur(boolean showBlur) {
        // notifyDataSetChanged rebinds every row so the new blur state applies to rows already on
        // screen.
        this.showBlur = showBlur;
        notifyDataSetChanged();
    }
}
