/*
 * Pages VIP privilege cards in a ViewPager, using a wrapped list that setPrivileges builds with
 * the last item first and the first item last. Each card shows either a tip style or the item's
 * own background and icon, plus its title and content. Cards flagged coinsOnly show a title built
 * from the aa3 string with buyMonthCount put in. They also register a callback, so a later
 * non-null price rebuilds that title. notifyDataSetChanged marks every page for recreation through
 * pendingRemovals.
 */
package app.ui;


import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.km.vidmeet.R;

import java.util.ArrayList;

import app.model.VipPrivilege;

import app.util3.LanguageManager;
import app.util3.LocaleUtils;

public class VipPrivilegePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<VipPrivilege> privileges;
    /**
     * Number of upcoming getItemPosition calls that return POSITION_NONE; notifyDataSetChanged
     * sets it to getCount().
     */
    private int pendingRemovals = 0;
    /**
     * Months put into the title text; starts at 6.
     */
    private int buyMonthCount;

    public VipPrivilegePagerAdapter(Context context) {
        this.context = context;
        this.privileges = new ArrayList<>();
        this.buyMonthCount = 6;
    }

    private SpannableStringBuilder buildTitleText() {
        // replaceAll takes a regex, but this pattern has no special characters. With 6 months,
        // every "x1" becomes "x6".
        String title = LanguageManager.getInstance().getString(R.string.aa3).replaceAll("x1", "x" + this.buyMonthCount);
        // Only supported locales also swap "1x", for example to "6x".
        if (LocaleUtils.isSupported(this.context)) {
            title = title.replaceAll("1x", this.buyMonthCount + "x");
        }
        int plusIndex = title.indexOf("+");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);
        if (plusIndex > -1) {
            // Colours from the first "+" to the end of the string. With no "+", the text stays
            // plain.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFCA1C")), plusIndex, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    /**
     * The price is only checked for null. The title is rebuilt from buyMonthCount, not from the
     * price.
     */
    private void updatePriceText(TextView titleText, Integer price) {
        if (price != null && titleText != null) {
            titleText.setText(buildTitleText());
        }
    }

    /**
     * Null or empty input is ignored. [A, B, C] becomes [C, A, B, C, A], and the end copies are
     * the same objects as C and A, not clones.
     */
    public void setPrivileges(ArrayList<VipPrivilege> privilegeList) {
        if (privilegeList != null && !privilegeList.isEmpty()) {
            if (this.privileges == null) {
                this.privileges = new ArrayList<>();
            }
            this.privileges.clear();
            this.privileges.add(privilegeList.get(privilegeList.size() - 1));
            this.privileges.addAll(privilegeList);
            this.privileges.add(privilegeList.get(0));
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
            @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.privileges.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (this.pendingRemovals > 0) {
            this.pendingRemovals--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final VipPrivilege data = this.privileges.get(position);
        // Inflated without attaching, then added to the container by hand and made to fill the
        // pager.
        View layout = LayoutInflater.from(this.context).inflate(R.layout.jr, container, false);
        ConstraintLayout top = layout.findViewById(R.id.hk);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(layout);
        ImageView privilegeIcon = layout.findViewById(R.id.v_);
        ImageView privilegeBg = layout.findViewById(R.id.yk);
        ConstraintLayout bottom = layout.findViewById(R.id.hp);
        // Tip cards use the p7 background on the top section and clear the icon. Other cards use
        // the item's backgroundId and iconId. privilegeBg is hidden in both cases.
        if (data.vipTip) {
            bottom.setBackground(null);
            top.setBackgroundResource(R.drawable.p7);
            privilegeIcon.setBackground(null);
            privilegeBg.setVisibility(View.GONE);
        } else {
            bottom.setBackgroundResource(data.backgroundId);
            top.setBackground(null);
            privilegeBg.setVisibility(View.GONE);
            privilegeIcon.setBackgroundResource(data.iconId);
        }
        final TextView title = layout.findViewById(R.id.aqp);
        // The wrap copies share one object, so the card created last owns that item's callback.
        // Cards that are not coinsOnly set the callback to null.
        if (data.coinsOnly) {
            title.setText(buildTitleText());
            data.setCallback(price -> updatePriceText(title, price));
        } else {
            title.setText(data.title);
            data.setCallback(null);
        }
        ((TextView) layout.findViewById(R.id.akm)).setText(data.content);
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,
            @NonNull Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // With five pages, the next five getItemPosition calls return POSITION_NONE, so every card
        // is rebuilt.
        this.pendingRemovals = getCount();
        super.notifyDataSetChanged();
    }

    public int getBuyMonthCount() {
        return this.buyMonthCount;
    }

    /**
     * Does not refresh any card. The new count appears when a coinsOnly callback gets a non-null
     * price or when the pages are recreated.
     */
    public void setBuyMonthCount(int buyMonthCount) {
        this.buyMonthCount = buyMonthCount;
    }
}
