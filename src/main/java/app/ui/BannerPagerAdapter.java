/*
 * Pages a ViewPager through banner images, inflating one view with a rounded image per URL.
 * setUrls stores the list padded with a copy of the last URL at the front and the first URL at the
 * end. notifyDataSetChanged and getItemPosition work together so that every existing page is
 * rebuilt after the data changes.
 */
package app.ui;

import app.util3.ViewUtils;
import app.util3.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.km.vidmeet.R;

import java.util.ArrayList;

public class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private ArrayList<String> urls;
    private Context context;

    /**
     * Number of getItemPosition calls that still get POSITION_NONE after the last data change;
     * notifyDataSetChanged sets it to the current page count.
     */
    private int pendingCount = 0;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        urls = new ArrayList<>();
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate that page so it shows the
        // new URL; once the count reaches 0, the default answer from the base class applies again.
        if (pendingCount > 0) {
            pendingCount--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, int position) {
        String url = urls.get(position);
        //加载图片
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.hx, container, false);
        ImageView icon = itemView.findViewById(R.id.qy);
        // The page view is added here and removed in destroyItem, and isViewFromObject depends on
        // this same view being returned as the page key.
        container.addView(itemView);
        ImageLoader.loadRoundedUrlImage(context, url, R.drawable.o8, ViewUtils.dpToPxDefault(10.0F), icon);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        pendingCount = getCount();
        super.notifyDataSetChanged();
    }

    public void setUrls(ArrayList<String> urls) {
        // Null or empty input leaves the current pages as they are and triggers no refresh.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        //增加第0个位置和倒数第1个位置
        //代码比较难读，用例如下：
        //错位版本 dog3 dog1 dog2 dog3 dog1
        if (this.urls == null) {
            this.urls = new ArrayList<>();
        }
        this.urls.clear();
        //顶部为最后一个url
        this.urls.add(urls.get(urls.size() - 1));
        this.urls.addAll(urls);
        //末尾为第一个url
        this.urls.add(urls.get(0));
        notifyDataSetChanged();
    }
}
