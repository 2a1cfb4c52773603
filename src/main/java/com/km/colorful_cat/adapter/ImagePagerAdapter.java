/*
 * Pages through image URLs, showing each as a plain ImageView loaded with Glide together with a
 * sex-based avatar resource chosen by imageType. It forces a full rebuild on refresh:
 * notifyDataSetChanged records the page count in pendingRefresh, and getItemPosition then returns
 * POSITION_NONE for that many calls, so the ViewPager discards and re-creates the existing pages
 * instead of keeping stale images.
 */
package com.km.colorful_cat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.km.colorful_cat.data.local.UserSession;

import java.util.List;

@Deprecated
public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> urls;
    private int imageType;

    public ImagePagerAdapter(Context context, List<String> urls,int imageType) {
        this.context = context;
        // The list is kept by reference, so getCount follows later changes to the caller's list.
        this.urls = urls;
        this.imageType=imageType;
    }

    // 刷新后仍需重新创建的页面数
    private int pendingRefresh = 0;

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 刷新后的若干次调用返回 POSITION_NONE，使页面重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        // Example: with 4 pages, the next 4 calls return POSITION_NONE and later calls fall back
        // to the default answer.
        if (pendingRefresh > 0) {
            pendingRefresh--;
            return POSITION_NONE;
        }

        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The ImageView is both the page's view and its key object, which is why isViewFromObject
        // compares identity and destroyItem casts it back to a View.
        ImageView view = new ImageView(context);
        container.addView(view);
        Glide.with(context)
                .load(urls.get(position))
                .w0(UserSession.getInstance().getAvatarResBySex(imageType))
                .into(view);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // The count is set before the superclass call, because that call queries getItemPosition
        // for the current pages.
        pendingRefresh = getCount();
        super.notifyDataSetChanged();
    }
}
