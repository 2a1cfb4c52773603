/*
 * Binds match users into a list that supports load-more. Each row shows "nick , age", country, a
 * localized invite label, a new-user badge and an online status whose text and color depend on the
 * online code. Tapping the avatar opens PrivateChatActivity for that user's uid and reports the
 * click to Sensors Data tracking.
 */
package app.ui;

import app.chat.PrivateChatActivity;
import app.model.MatchResponse;
import app.util3.ViewUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.call2.AppState;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IxteRenAdapter extends BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public IxteRenAdapter() {
        super(R.layout.i0);
    }

    @SensorsDataInstrumented
    private void openPrivateChat(MatchResponse.MatchUser user, View root) {
        Intent intent = new Intent(getContext(), PrivateChatActivity.class);
        // The uid is sent as a String under extra_uid, so the receiving activity has to read a
        // string extra.
        intent.putExtra("extra_uid", String.valueOf(user.getUid()));
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(root);
    }

    protected void bindIxteRen(@NonNull BaseViewHolder holder, MatchResponse.MatchUser item) {
        String title = item.getNick() + " , " + item.getAge();
        String invite = LanguageManager.getInstance().getString(R.string.a0x);
        // Online code 1 gives green text with the a6s label, 2 gives white at alpha 0x7f with a6t,
        // and any other value keeps white text with an empty label.
        int onLineColor = Color.parseColor("#ffffff");
        String onLineString = "";
        if (item.getOnline() == 1) {
            onLineColor = Color.parseColor("#ff21c76e");
            onLineString = LanguageManager.getInstance().getString(R.string.a6s);
        } else if (item.getOnline() == 2) {
            onLineColor = Color.parseColor("#7fffffff");
            onLineString = LanguageManager.getInstance().getString(R.string.a6t);
        }

        // w8 shows only when isNew is 1, um and wc only when online is 1, and the status text aok
        // whenever online is not 0. With code 2 the text is visible but um and wc are hidden.
        holder.setText(R.id.ao6, title)
                .setText(R.id.aku, item.getCountry())
                .setText(R.id.alc, invite)
                .setVisible(R.id.w8, item.getIsNew() == 1)
                .setVisible(R.id.um, item.getOnline() == 1)
                .setVisible(R.id.aok, item.getOnline() != 0)
                .setText(R.id.aok, onLineString)
                .setTextColor(R.id.aok, onLineColor)
                .setVisible(R.id.wc, item.getOnline() == 1);
        ImageView avatar = holder.getView(R.id.sc);
        ImageLoader.loadRoundedUrlImage(getContext(), item.getAvatar(), AppState.getInstance().getSexIconRes(item.getSex()), ViewUtils.dpToPxDefault(5.0F), avatar);
        // The listener is replaced on each bind, so a recycled row opens the chat of the user it
        // currently shows.
        holder.getView(R.id.sc).setOnClickListener(v -> openPrivateChat(item, v));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Any item that is not a MatchUser throws ClassCastException here.
        bindIxteRen(helper, (MatchResponse.MatchUser) item);
    }
}
