/*
 * Binds ClubItem cards from R.layout.ie in a compact form with 8dp rounded corners. convert casts
 * each item and bindHotClub resets status, texts, a random but per-item stored colour, a circular
 * avatar and a blurred or plain background on each bind. showBlur sets the lock and blur views,
 * and updateUserVideo copies like state from a UserVideo into the matching item's video list.
 */
package app.ui;

import app.download.TouchListener;
import app.download.TouchListener.OnItemTouchListener;
import app.image.GlideHelper;
import app.model.ClubResponse.ClubItem;
import app.model.ClubResponse.ClubVideo;
import app.model.UserVideoListResponse.UserVideo;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import java.util.List;

import app.call2.AppState;

public class HotClubCompactAdapter extends BaseQuickAdapter
    implements LoadMoreModule {
  
  /**
   * Each of four drawables appears twice, giving each a 1/4 chance under a uniform pick.
   */
  private int[] randomImageIds = new int[] { R.drawable.nj, R.drawable.nk, R.drawable.nl, R.drawable.nm, R.drawable.nm, R.drawable.nl, R.drawable.nk, R.drawable.nj };
  private OnItemTouchListener<ClubItem> itemListener;
  private static final int DEFAULT_IMAGE = R.drawable.uo;
  //是否显示模糊头像
  private boolean showBlur = true;
  private boolean replaceTouch = false;
  private boolean isRtl;

  public HotClubCompactAdapter() {
    super(R.layout.ie);
    this.isRtl = AppUtils.isRtlLayout();
  }

  /**
   * replaceTouch is passed to TouchListener.setInterceptTouch on every bind.
   */
  public HotClubCompactAdapter(boolean replaceTouch) {
    super(R.layout.ie);
    this.replaceTouch = replaceTouch;
    this.isRtl = AppUtils.isRtlLayout();
  }

  @Override
  protected void convert(BaseViewHolder holder, Object t) {
    bindHotClub(holder, (ClubItem) t);
  }

  protected void bindHotClub(BaseViewHolder holder, ClubItem clubItem) {
    if (itemListener != null) {
      TouchListener<ClubItem> touchListener = new TouchListener<>();
      touchListener.setClickResIdSet(getChildClickViewIds());
      touchListener.setInterceptTouch(replaceTouch);
      touchListener.bind(holder, clubItem, itemListener);
    }

    String description = clubItem.getSignature();
    // The signature shows only for a female signed-in user and a non-null signature; it is removed
    // from layout otherwise, though its text is still set.
    boolean isShowDesc = AppState.getInstance().isFemaleUser() && description != null;
    if(isShowDesc) {
       holder.setVisible(R.id.ags, true);
    }else {
       holder.setGone(R.id.ags, true);
    }
    holder.setText(R.id.ags, clubItem.getSignature());

    int onlineState = clubItem.getStatus();
    String user = clubItem.getNick() + " , " + clubItem.getAge();
    String onlineText = onlineState == 2 ? LanguageManager.getInstance().getString(R.string.a6t)
        : LanguageManager.getInstance().getString(R.string.a6s);
    // Only status 2 selects a6t and qr; any other status selects a6s and qq.
    int iconRes = onlineState != 2 ? R.drawable.qq : R.drawable.qr;

    // ua shows in blur mode and d9 in plain mode, so exactly one of them is visible.
    holder.setText(R.id.all, user)
        .setText(R.id.alm, onlineText)
        .setVisible(R.id.ua, showBlur)
        .setVisible(R.id.d9, !showBlur)
        .setImageResource(R.id.uc, iconRes);
    ImageView ivColor = holder.getView(R.id.ua);
    if (clubItem.getStatus() != 2) {
      holder.setTextColor(R.id.alm, Color.parseColor("#ff21c76e"));
    } else {
      holder.setTextColor(R.id.alm, Color.parseColor("#7fffffff"));
    }

    ImageView ivBackgroundFeatureIndicator = holder.getView(R.id.sp);

    // Same right-to-left choice of indicator as the larger card, with 8dp corners instead of 19dp.
    GlideHelper.applyCacheStrategy((RequestBuilder) Glide.with(getContext()).load(isRtl ? R.drawable.up : DEFAULT_IMAGE)
        .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(8F)))))
        .into(ivBackgroundFeatureIndicator);

    List<ClubVideo> clubVideoList = clubItem.getVideoList();
    boolean isShowVideo = clubVideoList != null && clubVideoList.size() > 0;
    ((ImageView)holder.getView(R.id.yg)).setVisibility(isShowVideo ? View.VISIBLE : View.GONE);
    int  colorsRes;
    // -1 means no colour yet; the pick, an index from 0 to 7, is saved so rebinding keeps the same
    // colour.
    if (clubItem.getRandomClubColor() == -1) {
      int index = (int) (Math.random() * randomImageIds.length);
      colorsRes = randomImageIds[index];
      clubItem.setRandomClubColor(colorsRes);
    } else {
      colorsRes = clubItem.getRandomClubColor();
    }

    GlideHelper.applyCacheStrategy((RequestBuilder) Glide.with(getContext()).load(colorsRes)
        .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(8F)))))
        .into(ivColor);
    ImageView ivBg = holder.getView(R.id.ud);
    ImageView ivHead = holder.getView(R.id.ub);
    // Unlike the larger card, the avatar here is a plain circle, never blurred.
    ImageLoader.loadCircleUrlImage(getContext(), clubItem.getAvatar(), AppState.getInstance().getSexIconRes(clubItem.getSex()), ivHead);

    ImageView status = holder.getView(R.id.tg);
    ImageView ivLock = holder.getView(R.id.ue);
    ImageView onlineStatus = holder.getView(R.id.sy);
    // Only status 1 shows sy and hides tg.
    if (clubItem.getStatus() == 1) {
      onlineStatus.setVisibility(View.VISIBLE);
      status.setVisibility(View.GONE);
    } else {
      onlineStatus.setVisibility(View.GONE);
      status.setVisibility(View.VISIBLE);
    }
    // Blur with radius 15 and sampling 2 runs before crop and 8dp rounding; the plain branch only
    // crops and rounds and shows the lock.
    if (showBlur) {
      ivLock.setVisibility(View.GONE);
      MultiTransformation multiTransformation = new MultiTransformation<>(new jp.wasabeef.glide.transformations.BlurTransformation(15, 2),
          new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
          new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(8)));
      GlideHelper.applyCacheStrategy(Glide.with(getContext())
          .load(clubItem.getBg())
          .thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(), DEFAULT_IMAGE, ViewUtils.dpToPxDefault(8)))
          .transform(multiTransformation))
          .into(ivBg);
    } else {
      ivLock.setVisibility(View.VISIBLE);
      GlideHelper.applyCacheStrategy(((RequestBuilder) Glide.with(getContext())
          .load(clubItem.getBg())
          .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
              new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(8F)))))
          .thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(), DEFAULT_IMAGE, ViewUtils.dpToPxDefault(8))))
          .into(ivBg);
    }
  }

  /**
   * Copies like state and like count onto every video of the first item whose uid matches; it does
   * nothing for null or empty data and does not notify, so on-screen rows change only when next
   * bound.
   */
  public void updateUserVideo(UserVideo userVideo){
    List<ClubItem> list = getData();
    if(list != null && list.size() > 0){
      for(ClubItem clubItem: list){
          if(clubItem.getUid() != userVideo.getUid()){
            continue;
          }

          List<ClubVideo> clubVideoList = clubItem.getVideoList();
          if(clubVideoList != null && clubVideoList.size() > 0){
            for(ClubVideo clubVideo: clubVideoList){
              if(clubVideo.getId() == userVideo.getId()){
                clubVideo.setIsLiked(userVideo.getIsLiked());
                clubVideo.setLikeNum(userVideo.getLikeNum());
              }
            }
          }
          // Stops after the first uid match, so later items with the same uid are not updated.
          break;
     }
    }
  }

    public void setItemListener(OnItemTouchListener<ClubItem> itemListener) {
    this.itemListener = itemListener;
  }

  /**
   * 设置是否为模糊状态
   */
  public void setShowBlur(boolean showBlur) {
    // Rebinds all rows so the new blur state reaches rows already shown.
    this.showBlur = showBlur;
    notifyDataSetChanged();
  }
}
