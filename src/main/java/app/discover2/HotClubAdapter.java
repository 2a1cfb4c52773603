/*
 * Binds each ClubItem to a cell. A cell shows nick and age, status text, icon and colour, online
 * or offline icons, and a video marker. It also shows a default cover picked at random once per
 * item, the avatar, and a background that is blurred or clear depending on showBlur. When a click
 * listener is set, every bind attaches a new TouchListener that uses the adapter's child click
 * ids. updateUserVideo patches like state in place, and setShowBlur redraws every row.
 */
package app.discover2;

import app.image.GlideHelper;
import app.model.ClubResponse.ClubItem;
import app.model.ClubResponse.ClubVideo;
import app.model.UserVideoListResponse.UserVideo;
import app.download.TouchListener;
import app.call2.AppState;
import app.util3.LanguageManager;
import app.util3.ImageLoader;
import app.util3.ViewUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import java.util.List;

public class HotClubAdapter extends BaseQuickAdapter<ClubItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * While this is null, bindItem attaches no touch handling.
     */
    private TouchListener.OnItemTouchListener<ClubItem> clickListener;
    /**
     * True shows the ua cover and a blurred background. False shows d9 and a clear background with
     * the ue overlay.
     */
    private boolean showBlur = true;

    /**
     * Eight entries, with each of the four drawables appearing twice, so each drawable is picked
     * with probability 2/8.
     */
    private int[] clubDefaultImg = new int[]{
            R.drawable.nj,
            R.drawable.nk,
            R.drawable.nl,
            R.drawable.nm,
            R.drawable.nm,
            R.drawable.nl,
            R.drawable.nk,
            R.drawable.nj,
    };


    public HotClubAdapter() {
        super(R.layout.id);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClubItem clubItem) {
        bindItem(holder, clubItem);
    }

    /**
     * Declared protected so a subclass can override or reuse it.
     */
    protected void bindItem(BaseViewHolder holder, ClubItem clubItem) {
        if (clickListener != null) {
            // A fresh TouchListener is created for each bind. It gets the adapter's child click
            // ids and touch interception before it is bound to the holder and item.
            TouchListener touchListener = new TouchListener<>();
            touchListener.setClickResIdSet(getChildClickViewIds());
            touchListener.setInterceptTouch(true);
            touchListener.bind(holder, clubItem, clickListener);
        }

        // For example, nick "Ann" and age 22 give "Ann , 22".
        String nameAndAge = clubItem.getNick() + " , " + clubItem.getAge();

        // Status 2 selects the a6t text, the qr icon and half-transparent white text. Every other
        // status selects a6s, qq and green.
        String clubStatus = clubItem.getStatus() == 2 ?
                LanguageManager.getInstance().getString(R.string.a6t) : LanguageManager.getInstance().getString(R.string.a6s);
        int statusIcon = clubItem.getStatus() == 2 ? R.drawable.qr : R.drawable.qq;


        holder.setText(R.id.all, nameAndAge)
                .setText(R.id.alm, clubStatus)
                .setVisible(R.id.ua, showBlur)
                .setVisible(R.id.d9, !showBlur)
                .setImageResource(R.id.uc, statusIcon);

        ImageView cover = holder.getView(R.id.ua);

        if (clubItem.getStatus() != 2) {
            holder.setTextColor(R.id.alm, Color.parseColor("#ff21c76e"));
        } else {
            holder.setTextColor(R.id.alm, Color.parseColor("#7fffffff"));
        }

        List<ClubVideo> videoList = clubItem.getVideoList();
        // A null video list counts as empty, so the yg icon shows only when at least one video
        // exists.
        boolean hasVideo = videoList != null && videoList.size() > 0;

        ImageView ivLiked = holder.getView(R.id.yg);
        ivLiked.setVisibility(hasVideo ? View.VISIBLE : View.GONE);

        // pick a random default image once and remember it on the item
        int defaultRes;
        // -1 means no cover has been picked yet. The chosen drawable id is stored on the item so
        // rebinding keeps the same cover. Example: Math.random() returns 0.6, floor(0.6 × 8) = 4,
        // so clubDefaultImg[4] is used. The index is always between 0 and 7.
        if (clubItem.getRandomClubColor() == -1) {
            defaultRes = clubDefaultImg[(int) Math.floor(Math.random() * clubDefaultImg.length)];
            clubItem.setRandomClubColor(defaultRes);
        } else {
            defaultRes = clubItem.getRandomClubColor();
        }


        // The default drawable is centre-cropped, then given 8dp rounded corners, then loaded with
        // GlideHelper's cache strategy into the ua cover.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(getContext())
                .load(defaultRes).transform(new com.bumptech.glide.load.MultiTransformation<>(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(ViewUtils.dpToPxDefault(8))));

        GlideHelper.applyCacheStrategy(requestBuilder).into(cover);

        ImageView bgBlurView = holder.getView(R.id.ud);
        ImageView headImg = holder.getView(R.id.ub);

        // The avatar loads as a circle, with a sex-dependent icon resource passed as the default.
        ImageLoader.loadCircleUrlImage(getContext(), clubItem.getAvatar(),
                AppState.getInstance().getSexIconRes(clubItem.getSex()), headImg);

        ImageView offlineIcon = holder.getView(R.id.tg);//不在线
        ImageView onlineIcon = holder.getView(R.id.sy);//在线
        ImageView clearGlassBg = holder.getView(R.id.ue);

        // Only status 1 shows the online icon. Every other status, including 2, shows the offline
        // icon.
        if (clubItem.getStatus() == 1) {//在线
            onlineIcon.setVisibility(View.VISIBLE);
            offlineIcon.setVisibility(View.GONE);
        } else {
            onlineIcon.setVisibility(View.GONE);
            offlineIcon.setVisibility(View.VISIBLE);
        }

        // Blurred mode adds BlurTransformation(15, 2) before the same two transforms and hides the
        // ue overlay. Clear mode shows ue and skips the blur. Both modes use the uo placeholder.
        if (showBlur) {
            //模糊

            clearGlassBg.setVisibility(View.GONE);

            // Order matters here: the blur runs first, then the centre crop, then the rounding.
            com.bumptech.glide.load.MultiTransformation multi = new com.bumptech.glide.load.MultiTransformation<>(
                    new jp.wasabeef.glide.transformations.BlurTransformation(15, 2),
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(ViewUtils.dpToPxDefault(8)));

            GlideHelper.applyCacheStrategy((RequestBuilder) Glide.with(getContext()).load(clubItem.getBg())
                            .thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(), R.drawable.uo, ViewUtils.dpToPxDefault(8)))
                            .transform(multi))
                    .into(bgBlurView);
        } else {
            clearGlassBg.setVisibility(View.VISIBLE);

            GlideHelper.applyCacheStrategy(((RequestBuilder) Glide.with(getContext())
                            .load(clubItem.getBg())
                            .transform(new com.bumptech.glide.load.MultiTransformation<>(
                                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    new RoundedCorners(ViewUtils.dpToPxDefault(8))))).thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(), R.drawable.uo, ViewUtils.dpToPxDefault(8))))
                    .into(bgBlurView);
        }

    }

    /**
     * Returns early on null or empty data. Videos are matched by id inside the club whose uid
     * matches. The data changes in place with no notify call, so a row shows the new like state
     * only the next time it is bound.
     */
    public void updateUserVideo(UserVideo userVideo) {
        List<ClubItem> clubs = getData();
        if (clubs == null || clubs.size() <= 0) {
            return;
        }
        // only the first club of the video's owner is updated
        for (ClubItem clubItem : clubs) {
            if (clubItem.getUid() == userVideo.getUid()) {
                List<ClubVideo> videoList = clubItem.getVideoList();
                if (videoList != null && videoList.size() > 0) {
                    for (ClubVideo clubVideo : videoList) {
                        if (clubVideo.getId() == userVideo.getId()) {
                            clubVideo.setIsLiked(userVideo.getIsLiked());
                            clubVideo.setLikeNum(userVideo.getLikeNum());
                        }
                    }
                }
                break;
            }
        }
    }

    public void setClickListener(TouchListener.OnItemTouchListener<ClubItem> listener) {
        this.clickListener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new mode applies right away.
     */
    public void setShowBlur(boolean showBlur) {
        this.showBlur = showBlur;
        notifyDataSetChanged();
    }
}
