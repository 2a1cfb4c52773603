/*
 * List adapter for a fixed set of guide pages that it fills itself, binding each page's title,
 * tips and icon into one item layout.
 */
package app.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import app.call2.GuidePage;

public class GuideAdapter extends BaseQuickAdapter<GuidePage, BaseViewHolder> {
    public GuideAdapter() {
        super(R.layout.hy);
        // The loop is inclusive, so indices 0, 1 and 2 give exactly three pages, created once per
        // adapter.
        for (int i = 0; i <= 2; i++) {
            addData(new GuidePage(i));
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GuidePage guideBean) {
        bindGuide(viewHolder, guideBean);
    }

    protected void bindGuide(BaseViewHolder viewHolder, GuidePage guideBean) {
        // The chained setters all act on the same holder, so each bind call overwrites every view
        // that a recycled row shows.
        viewHolder.setText(R.id.amz, guideBean.getTitle())
                .setText(R.id.aqg, guideBean.getTips())
                .setImageResource(R.id.v3, guideBean.getIconResId());
    }
}
