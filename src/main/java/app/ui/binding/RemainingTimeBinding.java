/*
 * Binds a layout with a RootLayout root that holds a row of tabs, monthly and weekly styled
 * labels, a bottom line, a text and a layout for remaining time, and a ViewPager2 for the content.
 * The inflate overloads route into bind, which looks up seven children in the order the fields are
 * declared and throws on the first one that is absent. A returned instance therefore holds
 * non-null references to all seven, ready for the caller to fill or wire up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.widget.RootLayout;
import app.widget.StyledTextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RemainingTimeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final LinearLayout lessTimeLayout;

    @NonNull
    public final LinearLayout topTabsLayout;

    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final TextView lessTimeText;

    @NonNull
    public final StyledTextView monthlyText;

    @NonNull
    public final StyledTextView weeklyText;

    /**
     * This is typed as a plain View, so any view class under asf is accepted.
     */
    @NonNull
    public final View bottomLine;

    private RemainingTimeBinding(@NonNull RootLayout rootView, @NonNull LinearLayout llLessTime,
                                 @NonNull LinearLayout llTopTabs, @NonNull ViewPager2 rvContentView,
                                 @NonNull TextView tvLessTime, @NonNull StyledTextView tvMonthly,
                                 @NonNull StyledTextView tvWeekly, @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.lessTimeLayout = llLessTime;
        this.topTabsLayout = llTopTabs;
        this.contentPager = rvContentView;
        this.lessTimeText = tvLessTime;
        this.monthlyText = tvMonthly;
        this.weeklyText = tvWeekly;
        this.bottomLine = vBottomLine;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemainingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemainingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent supplies only layout parameters here. The view is added to it below, once, when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemainingTimeBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // Each step sets id before its lookup, so breaking out leaves id on the view that was not
        // found. For example, if a16 and a1e are found but a9w is not, the error names a9w.
        missingId: {
            id = R.id.a16;
            LinearLayout llLessTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.a16);
            if (llLessTime == null) {
                break missingId;
            }

            id = R.id.a1e;
            LinearLayout llTopTabs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.a1e);
            if (llTopTabs == null) {
                break missingId;
            }

            id = R.id.a9w;
            // The generic lookup casts at assignment, so a view under a9w that is not a ViewPager2
            // throws ClassCastException instead of giving null.
            ViewPager2 rvContentView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.a9w);
            if (rvContentView == null) {
                break missingId;
            }

            id = R.id.ahe;
            TextView tvLessTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ahe);
            if (tvLessTime == null) {
                break missingId;
            }

            id = R.id.ahk;
            StyledTextView tvMonthly = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ahk);
            if (tvMonthly == null) {
                break missingId;
            }

            id = R.id.ait;
            StyledTextView tvWeekly = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ait);
            if (tvWeekly == null) {
                break missingId;
            }

            id = R.id.asf;
            View vBottomLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.asf);
            if (vBottomLine == null) {
                break missingId;
            }

            // The cast to RootLayout happens only after all seven children are found, so a root of
            // another type throws ClassCastException here rather than the missing-view error.
            return new RemainingTimeBinding((RootLayout) rootView, llLessTime, llTopTabs, rvContentView,
                    tvLessTime, tvMonthly, tvWeekly, vBottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
