/*
 * Adapter for withdrawal log rows with load-more support, mapping each log's type to an icon and
 * its status code to a localized label and text color. Callers supply the data and the paging.
 */
package app.ui;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import app.model.WithdrawResponse2;

import app.util3.LanguageManager;

import androidx.annotation.NonNull;

public class HistoryAdapter extends BaseQuickAdapter<WithdrawResponse2.WithdrawLog, BaseViewHolder> implements LoadMoreModule {
    public HistoryAdapter() {
        super(R.layout.jv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WithdrawResponse2.WithdrawLog item) {
        bindHistory(holder, item);
    }

    protected void bindHistory(@NonNull BaseViewHolder holder, WithdrawResponse2.WithdrawLog item) {
        ImageView imageView = holder.getView(R.id.wd);
        // Only type 1 gets the t4 icon; any other value, including unknown ones, falls back to t3.
        if (item.getType() == 1) {
            imageView.setImageResource(R.drawable.t4);
        } else {
            imageView.setImageResource(R.drawable.t3);
        }
        // These defaults stay for any status other than -1, 0 or 1, so an unexpected code still
        // shows the abf label.
        int color = Color.parseColor("#99FFFFFF");
        String status = getString(R.string.abf);
        if (item.getStatus() == -1) {
            status = getString(R.string.sy);
            color = Color.parseColor("#F85F26");
        } else if (item.getStatus() == 0) {
            status = getString(R.string.a04);
            // With eight hex digits, parseColor reads alpha first, so this color is fully opaque,
            // unlike the partly transparent #99FFFFFF.
            color = Color.parseColor("#FFFFFF88");
        } else if (item.getStatus() == 1) {
            status = getString(R.string.st);
            color = Color.parseColor("#99FFFFFF");
        }
        // setTextColor and setText both target arx, one for color and one for the label.
        holder.setTextColor(R.id.arx, color)
                .setText(R.id.aoq, item.getPayPal())
                .setText(R.id.arv, item.getCreateTime())
                .setText(R.id.arx, status)
                .setText(R.id.aru, item.getMoney());
    }

    /**
     * Strings come from LanguageManager rather than the view's context, so labels follow the
     * language that class manages.
     */
    private String getString(int resId) {
        return LanguageManager.getInstance().getString(resId);
    }
}
