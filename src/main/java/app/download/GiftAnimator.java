package app.download;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

/**
 * Plays a sent gift over a screen: a static image, an SVGA animation or an MP4 (VAP) animation.
 * Animations play from the local cache; a gift not cached yet shows its image and is fetched for
 * the next time.
 */
public class GiftAnimator {
    private final Activity activity;
    private final ImageView ivGift;
    private final SVGAImageView ivSvgaGift;
    private final AnimView vapGift;

    public GiftAnimator(Activity activity, ImageView ivGift, SVGAImageView ivSvgaGift, AnimView vapGift) {
        this.activity = activity;
        this.ivGift = ivGift;
        this.ivSvgaGift = ivSvgaGift;
        this.vapGift = vapGift;
    }

    /**
     * Shows the image for three seconds, from img/fileName in the cache when it is there.
     */
    public void playImage(String fileName, String imgUrl) {
        if (activity.isFinishing() || ivGift == null) {
            return;
        }
        File cached = new File(activity.getCacheDir(), "img/" + fileName);
        ivGift.setVisibility(View.VISIBLE);
        Glide.with(activity).load(cached.exists() ? cached : imgUrl).into(ivGift);
        ivGift.postDelayed(() -> ivGift.setVisibility(View.GONE), 3000);
    }

    public void playSvga(String svgaFileName, String svgaUrl, String imgUrl, String imgFileName) {
        if (activity.isFinishing()) {
            return;
        }
        if (SvgaCacheHelper.isCached(svgaUrl)) {
            ivSvgaGift.setVisibility(View.VISIBLE);
            SvgaCacheHelper.loadSvgaInto(ivSvgaGift, SvgaCacheHelper.getCacheStore().decodeString(svgaUrl));
            return;
        }
        SvgaCacheHelper.download(svgaUrl, new File(activity.getCacheDir(), "svga").getAbsolutePath(), svgaFileName);
        playImage(imgFileName, imgUrl);
    }

    public void playVap(String vapUrl, String imgUrl, String imgFileName) {
        if (activity.isFinishing()) {
            return;
        }
        if (SvgaCacheHelper.isCached(vapUrl)) {
            vapGift.setVisibility(View.VISIBLE);
            vapGift.startPlay(new File(SvgaCacheHelper.getCacheStore().decodeString(vapUrl)));
            return;
        }
        String vapFileName = vapUrl.substring(vapUrl.lastIndexOf("/") + 1);
        SvgaCacheHelper.download(vapUrl, new File(activity.getCacheDir(), "vap").getAbsolutePath(), vapFileName);
        playImage(imgFileName, imgUrl);
    }
}
