/*
 * Connects an AdvRankingActivity to the views of its content. The constructor looks up each
 * required view by id, assigns the typed views into the activity's fields, and attaches click
 * listeners that all forward to the activity's single onClick method. Views that carry a listener
 * are also kept in this object's own fields, because unbind later needs them to remove those
 * listeners after it has cleared the activity fields. The binding must be created after the layout
 * is set, and it can be unbound only once.
 */
package com.km.colorful_cat.ui.expand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AdvRankingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, and a null value marks
     * the binding as already cleared.
     */
    private AdvRankingActivity target;
    /**
     * Each view* field holds a view that received a click listener, so that unbind can detach it.
     * The activity's own fields are not enough, since ll_roulette, tv_rules and the cl_,
     * iv_circle_ and iv_ views have no activity field at all.
     */
    private View viewIvPortrait1;
    private View viewIvPortrait2;
    private View viewIvPortrait3;
    private View viewLlRoulette;
    private View viewTvRules;
    private View viewClSelf;
    private View viewClTop1;
    private View viewIvCircle1;
    private View viewIv1;
    private View viewClTop2;
    private View viewIvCircle2;
    private View viewIv2;
    private View viewClTop3;
    private View viewIvCircle3;
    private View viewIv3;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view. Before that, the first required lookup finds nothing and throws.
     */
    @UiThread
    public AdvRankingActivity_ViewBinding(AdvRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs on the main thread. Every lookup is required: a missing id or a view of the wrong type
     * throws an IllegalStateException whose message includes the quoted field or method
     * description. Binding stops at that point, with the earlier fields already assigned.
     */
    @UiThread
    public AdvRankingActivity_ViewBinding(final AdvRankingActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        // Field names and layout ids do not always match: tvName2 and tvName3 read tv_username_2
        // and tv_username_3, while tvName1 reads tv_name_1. A renamed id must be changed here
        // rather than inferred from the field name.
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_username_2, "field 'tvName2'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_username_3, "field 'tvName3'", TextView.class);
        target.tvVideoCount1 = Utils.findRequiredViewAsType(source, R.id.tv_video_count1, "field 'tvVideoCount1'", TextView.class);
        target.tvVideoCount2 = Utils.findRequiredViewAsType(source, R.id.tv_video_count2, "field 'tvVideoCount2'", TextView.class);
        target.tvVideoCount3 = Utils.findRequiredViewAsType(source, R.id.tv_video_count3, "field 'tvVideoCount3'", TextView.class);
        target.tv1Diamonds = Utils.findRequiredViewAsType(source, R.id.tv_1_diamonds, "field 'tv1Diamonds'", TextView.class);
        target.tv2Diamonds = Utils.findRequiredViewAsType(source, R.id.tv_2_diamonds, "field 'tv2Diamonds'", TextView.class);
        target.tv3Diamonds = Utils.findRequiredViewAsType(source, R.id.tv_3_diamonds, "field 'tv3Diamonds'", TextView.class);
        target.tvRankingTitle = Utils.findRequiredViewAsType(source, R.id.tv_ranking_title, "field 'tvRankingTitle'", TextView.class);
        target.tvSelfName = Utils.findRequiredViewAsType(source, R.id.tv_self_name, "field 'tvSelfName'", TextView.class);
        target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
        target.tvDiffer = Utils.findRequiredViewAsType(source, R.id.tv_differ, "field 'tvDiffer'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSelfVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_self_video_count, "field 'tvSelfVideoCount'", TextView.class);
        // For the portraits, one lookup serves two roles: the view is cast to ImageView for the
        // activity field and is also kept here with a click listener. The description names both
        // uses, so a failure message points at either.
        View view = Utils.findRequiredView(source, R.id.iv_portrait_1, "field 'ivPortrait1' and method 'onClick'");
        target.ivPortrait1 = Utils.castView(view, R.id.iv_portrait_1, "field 'ivPortrait1'", ImageView.class);
        this.viewIvPortrait1 = view;
        // The debouncing listener drops further clicks, on this or any other debounced view, until
        // a re-enable posted to the main thread has run. It passes the clicked view along, so
        // onClick must branch on that view's id to tell the fifteen click sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_portrait_2, "field 'ivPortrait2' and method 'onClick'");
        target.ivPortrait2 = Utils.castView(view, R.id.iv_portrait_2, "field 'ivPortrait2'", ImageView.class);
        this.viewIvPortrait2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_portrait_3, "field 'ivPortrait3' and method 'onClick'");
        target.ivPortrait3 = Utils.castView(view, R.id.iv_portrait_3, "field 'ivPortrait3'", ImageView.class);
        this.viewIvPortrait3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivSelfPortrait = Utils.findRequiredViewAsType(source, R.id.iv_self_portrait, "field 'ivSelfPortrait'", ImageView.class);
        target.ivRankingIcon = Utils.findRequiredViewAsType(source, R.id.iv_ranking_icon, "field 'ivRankingIcon'", ImageView.class);
        target.ivRankingTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_ranking_top_icon, "field 'ivRankingTopIcon'", ImageView.class);
        // solidSelfVideoIcon is found under the id imageView9, which shares nothing with the field
        // name.
        target.solidSelfVideoIcon = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'solidSelfVideoIcon'", ImageView.class);
        target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
        // From here on, views are bound for clicks only: the activity gets no field for them, and
        // this object's field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.ll_roulette, "method 'onClick'");
        this.viewLlRoulette = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onClick'");
        this.viewTvRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_self, "method 'onClick'");
        this.viewClSelf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Each top-three slot registers three separate click targets, its container, its circle
        // and its image, all reaching the same onClick. Each rank therefore contributes three ids
        // that onClick may receive.
        view = Utils.findRequiredView(source, R.id.cl_top_1, "method 'onClick'");
        this.viewClTop1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_circle_1, "method 'onClick'");
        this.viewIvCircle1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_1, "method 'onClick'");
        this.viewIv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_top_2, "method 'onClick'");
        this.viewClTop2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_circle_2, "method 'onClick'");
        this.viewIvCircle2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_2, "method 'onClick'");
        this.viewIv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_top_3, "method 'onClick'");
        this.viewClTop3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_circle_3, "method 'onClick'");
        this.viewIvCircle3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_3, "method 'onClick'");
        this.viewIv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Detaches in a fixed order: it marks the binding cleared, nulls every activity field, then
     * removes each listener and drops the stored view. Subclasses that override it must call
     * through.
     */
    @Override
    @CallSuper
    public void unbind() {
        AdvRankingActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so even if a later step throws, another unbind call
            // reports the binding as cleared instead of running again.
            this.target = null;
            target.ivBack = null;
            target.tvName1 = null;
            target.tvName2 = null;
            target.tvName3 = null;
            target.tvVideoCount1 = null;
            target.tvVideoCount2 = null;
            target.tvVideoCount3 = null;
            target.tv1Diamonds = null;
            target.tv2Diamonds = null;
            target.tv3Diamonds = null;
            target.tvRankingTitle = null;
            target.tvSelfName = null;
            target.tvBonus = null;
            target.tvDiffer = null;
            target.tvTime = null;
            target.tvSelfVideoCount = null;
            target.ivPortrait1 = null;
            target.ivPortrait2 = null;
            target.ivPortrait3 = null;
            target.ivSelfPortrait = null;
            target.ivRankingIcon = null;
            target.ivRankingTopIcon = null;
            target.solidSelfVideoIcon = null;
            target.rvRanking = null;
            // Each removed listener captured the activity, so clearing it stops these views from
            // keeping the activity reachable through the listener. Nulling the stored view then
            // releases this object's hold on the view.
            this.viewIvPortrait1.setOnClickListener(null);
            this.viewIvPortrait1 = null;
            this.viewIvPortrait2.setOnClickListener(null);
            this.viewIvPortrait2 = null;
            this.viewIvPortrait3.setOnClickListener(null);
            this.viewIvPortrait3 = null;
            this.viewLlRoulette.setOnClickListener(null);
            this.viewLlRoulette = null;
            this.viewTvRules.setOnClickListener(null);
            this.viewTvRules = null;
            this.viewClSelf.setOnClickListener(null);
            this.viewClSelf = null;
            this.viewClTop1.setOnClickListener(null);
            this.viewClTop1 = null;
            this.viewIvCircle1.setOnClickListener(null);
            this.viewIvCircle1 = null;
            this.viewIv1.setOnClickListener(null);
            this.viewIv1 = null;
            this.viewClTop2.setOnClickListener(null);
            this.viewClTop2 = null;
            this.viewIvCircle2.setOnClickListener(null);
            this.viewIvCircle2 = null;
            this.viewIv2.setOnClickListener(null);
            this.viewIv2 = null;
            this.viewClTop3.setOnClickListener(null);
            this.viewClTop3 = null;
            this.viewIvCircle3.setOnClickListener(null);
            this.viewIvCircle3 = null;
            this.viewIv3.setOnClickListener(null);
            this.viewIv3 = null;
        }
    }
}
