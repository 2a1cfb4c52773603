/*
 * Binds each club entry into a card for a paged list, with load-more support from
 * BaseQuickAdapter's LoadMoreModule. convert hands every bind to fillHotClub, which sets text and
 * status icons, loads the direction-dependent background, a cover picked once per item from a
 * fixed pool, a circular avatar and the item's background image, blurred or not according to
 * showBlur. setShowBlur and setUserListener change adapter state that the next bind reads.
 * updateUserVideo edits like data inside the held items without rebinding them.
 */
package app.promo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import java.util.List;

import app.image.GlideHelper;
import app.download.TouchListener;
import app.model.ClubResponse.ClubItem;
import app.model.ClubResponse.ClubVideo;
import app.model.UserVideoListResponse;
import app.call2.AppState;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

public class HotClubAdapter extends BaseQuickAdapter<app.model.ClubResponse.ClubItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional; when null no touch handling is attached during binding, and a listener set later
     * only affects rows bound after it.
     */
    private TouchListener.OnItemTouchListener<ClubItem> listener;
    /**
     * Read on every bind; true shows view ua and hides d9 and ue, false does the reverse. Change
     * it through setShowBlur so rows are rebound.
     */
    private boolean showBlur = true;
    /**
     * Pool of eight cover drawables in which each of four drawables appears twice, so a uniform
     * index gives each of them a one-in-four chance.
     */
    private int[] images = {R.drawable.nj,R.drawable.nk,R.drawable.nl,R.drawable.nm,R.drawable.nm,R.drawable.nl,R.drawable.nk,R.drawable.nj};
    /**
     * Evaluated once when the adapter is constructed, so a later layout direction change is not
     * seen by this adapter.
     */
    private boolean isRtFolder = AppUtils.isRtlLayout();

    public HotClubAdapter() {
        super(R.layout.ih);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubItem item) {
        // All binding lives in fillHotClub, which is protected so a subclass can reuse or replace
        // it.
        fillHotClub(helper, item);
    }

    protected void fillHotClub(BaseViewHolder helper, ClubItem item) {
        // A fresh TouchListener is created on every bind and bound to this holder and the current
        // item, so the callback gets the item the row shows now; the adapter's registered child
        // click ids are handed to it.
        if (listener != null) {
            TouchListener<ClubItem> touchListener = new TouchListener<>();
            touchListener.setClickResIdSet(getChildClickViewIds());
            touchListener.setInterceptTouch(true);
            touchListener.bind(helper, item, listener);
        }
        // Joined with a space-comma-space separator, e.g. nickname X and country Y give "X , Y"; a
        // null part appears as "null" through Java string concatenation.
        String titles = item.getNickname() + " , " + item.getCountry();
        // Status 2 selects one string, icon and text colour; every other status value selects the
        // alternative set.
        String desc = item.getStatus() == 2 ? LanguageManager.getInstance().getString(R.string.a6t) : LanguageManager.getInstance().getString(R.string.a6s);
        int iconRes = item.getStatus() == 2 ? R.drawable.qr : R.drawable.qq;
        helper.setText(R.id.all, titles)
                .setText(R.id.alm, desc)
                .setVisible(R.id.ua,showBlur)
                .setVisible(R.id.d9,!showBlur)
                .setImageResource(R.id.uc, iconRes);

        ImageView imageViewUr = helper.getView(R.id.ua);

        // Same status split as above, with the branches in the opposite order: the non-2 colour is
        // listed first.
        if (item.getStatus() != 2) {
            helper.setTextColor(R.id.alm, Color.parseColor("#ff21c76e"));
        } else {
            helper.setTextColor(R.id.alm, Color.parseColor("#7fffffff"));
        }

        ImageView bgView = helper.getView(R.id.sp);
        // Picks the mirrored background drawable for right-to-left layouts.
        int bgRes = isRtFolder ? R.drawable.up : R.drawable.uo;
        // Corner radius in dp, converted to pixels by ViewUtils.dpToPxDefault for each
        // RoundedCorners transform; CenterCrop runs first, so the corners are cut from the cropped
        // image.
        float rad = 8;

        MultiTransformation<Bitmap> glideTransform = new MultiTransformation<>(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new RoundedCorners(ViewUtils.dpToPxDefault(rad))
        );
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(getContext())
                .load(bgRes)
                .transform(glideTransform);
        GlideHelper.applyCacheStrategy(requestBuilder).into(bgView);


        List<ClubVideo> videoItems = item.getVideoList();
        // The icon in yg is shown only when the item has at least one video; a null list counts as
        // empty.
        boolean hasVideo = videoItems != null && !videoItems.isEmpty();
        ImageView imgIcon = helper.getView(R.id.yg);
        imgIcon.setVisibility(hasVideo ? View.VISIBLE : View.GONE);

        // pick a random cover once and remember it on the item
        int frontCoverResId = item.getRandomClubColor();
        // -1 marks an item with no cover yet. Math.random() is in [0,1), so the index runs from 0
        // to 7, e.g. 0.93 × 8 = 7.44, truncated to 7. Storing the pick on the item keeps the same
        // cover when the row is rebound or scrolled back into view.
        if (frontCoverResId == -1) {
            int index = (int) (Math.random() * images.length);
            int resId = images[index];
            item.setRandomClubColor(resId);
            frontCoverResId = resId;
        }


        glideTransform = new MultiTransformation<>(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new RoundedCorners(ViewUtils.dpToPxDefault(rad))
        );
        requestBuilder = com.bumptech.glide.Glide.with(getContext())
                .load(frontCoverResId)
                .transform(glideTransform);
        // The cover loads into ua even when showBlur is false and that view is hidden.
        GlideHelper.applyCacheStrategy(requestBuilder).into(imageViewUr);
        ImageView videoCover = helper.getView(R.id.ud);

        ImageView avatarView = helper.getView(R.id.ub);
        String avatarUrl = item.getAvatar();
        // Placeholder chosen from the item's sex value and passed to
        // ImageLoader.loadCircleUrlImage along with the avatar URL.
        int placeHolderRes = AppState.getInstance().getSexIconRes(item.getSex());
        ImageLoader.loadCircleUrlImage(getContext(), avatarUrl, placeHolderRes, avatarView);

        ImageView coupleStatus = helper.getView(R.id.tg);
        ImageView liveStatus = helper.getView(R.id.sy);
        ImageView filterView = helper.getView(R.id.ue);
        // Status 1 shows sy and hides tg; any other status, including 2, shows tg instead.
        if (item.getStatus() == 1) {
            liveStatus.setVisibility(View.VISIBLE);
            coupleStatus.setVisibility(View.GONE);
        } else {
            liveStatus.setVisibility(View.GONE);
            coupleStatus.setVisibility(View.VISIBLE);
        }
        // Both branches load the item's background into ud with a rounded placeholder thumbnail
        // from R.drawable.uo. Only the blurred branch adds BlurTransformation with radius 15 and
        // sampling 2, applied before the crop. It also hides the overlay ue, which the unblurred
        // branch shows.
        if(showBlur){
            filterView.setVisibility(View.GONE);
            MultiTransformation<Bitmap> transformation = new MultiTransformation<>(
                    new jp.wasabeef.glide.transformations.BlurTransformation(15, 2),
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new RoundedCorners(ViewUtils.dpToPxDefault(rad))
            );
            requestBuilder = com.bumptech.glide.Glide.with(getContext())
                    .load(item.getBg())
                    .thumbnail(
                            ImageLoader.loadPlaceholderDrawable(getContext(),
                                    R.drawable.uo, ViewUtils.dpToPxDefault(rad))
                    )
                    .transform(transformation);
            GlideHelper.applyCacheStrategy(requestBuilder).into(videoCover);
        }else{
            filterView.setVisibility(View.VISIBLE);
            requestBuilder = com.bumptech.glide.Glide.with(getContext())
                    .load(item.getBg())
                    .transform(new MultiTransformation<>(
                            new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCorners(ViewUtils.dpToPxDefault(rad))
                    ))
                    .thumbnail(
                            ImageLoader.loadPlaceholderDrawable(getContext(),
                                    R.drawable.uo, ViewUtils.dpToPxDefault(rad))
                    );
            GlideHelper.applyCacheStrategy(requestBuilder).into(videoCover);
        }
    }

    /**
     * Finds the first club whose uid matches the video's uid and copies the like flag and count
     * onto every video in it with the same id. Nothing happens for empty data or no match. No
     * notify call is made, so rows already on screen keep their old content until they are bound
     * again.
     */
    public void updateUserVideo(UserVideoListResponse.UserVideo video) {
        List<ClubItem> data = getData();
        if (data != null && data.size() > 0) {
            ClubItem item = null;
            for (ClubItem club : data) {
                if (club.getUid() == video.getUid()) {
                    item = club;
                    break;
                }
            }
            if (item != null) {
                List<ClubVideo> clubVideos = item.getVideoList();
                if (clubVideos != null && !clubVideos.isEmpty()) {
                    for (ClubVideo clubVideo : clubVideos) {
                        if (clubVideo.getId() == video.getId()) {
                            clubVideo.setIsLiked(video.getIsLiked());
                            clubVideo.setLikeNum(video.getLikeNum());
                        }
                    }
                }
            }
        }
    }

    public void setUserListener(TouchListener.OnItemTouchListener<ClubItem> listener) {
        this.listener = listener;
    }
    public void setShowBlur(boolean showBlur){
        this.showBlur = showBlur;
        // Rebinds every row so the new flag reaches all visible cards.
        notifyDataSetChanged();
    }
}
