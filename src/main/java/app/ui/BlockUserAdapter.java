/*
 * Binds blocked users into BaseQuickAdapter rows. Each row shows a localized cancel button label,
 * a circular avatar with a placeholder chosen by sex, "nick , age" and the IP country.
 */
package app.ui;

import app.call2.AppState;
import app.model.DormeRiaResponse2;
import app.util3.ImageLoader;
import app.util3.LanguageManager;

import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

/**
 * Each item is cast to DormeRiaUser in convert, so any other item type throws ClassCastException.
 */
public class BlockUserAdapter extends BaseQuickAdapter {
    public BlockUserAdapter() {
        super(R.layout.i3);
    }

    protected void bindUser(BaseViewHolder holder, DormeRiaResponse2.DormeRiaUser user) {
        Button cancel = holder.getView(R.id.ex);
        // The label is read from LanguageManager on each bind rather than taken from the layout.
        cancel.setText(LanguageManager.getInstance().getString(R.string.abd));
        String country = user.getIpcountry();
        ImageView avatar = holder.getView(R.id.v6);
        // AppState picks the placeholder drawable from the user's sex value, and it is shown until
        // the avatar URL loads or if the load fails.
        ImageLoader.loadCircleUrlImage(getContext(), user.getAvatar(), AppState.getInstance().getSexIconRes(user.getSex()), avatar);
        holder.setText(R.id.ao6, user.getNick() + " , " + user.getAge()).setText(R.id.aku, country);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUser(helper, (DormeRiaResponse2.DormeRiaUser) item);
    }
}
