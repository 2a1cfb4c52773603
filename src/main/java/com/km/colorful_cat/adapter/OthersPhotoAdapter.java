/*
 * Shows another user's photos as rounded cells, or a single sex-based avatar cell when no photos
 * are set. Photos arrive as a map from integer keys to URLs. setPhotos copies them in order and
 * builds a parallel URL list so that an adapter position maps straight to a URL. Tapping a photo
 * opens ViewPicActivity with the whole map, the tapped index, the sex and pagerType packed into a
 * CallState.
 */
package com.km.colorful_cat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.ui.main.me.view_pic.ViewPicActivity;
import com.km.colorful_cat.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class OthersPhotoAdapter extends RecyclerView.Adapter<OthersPhotoAdapter.MePhotoVewHolder> {

    /**
     * A LinkedHashMap keeps insertion order, so the URL order in photoUrls matches the order of
     * the map passed in.
     */
    private Map<Integer, String> photos = new LinkedHashMap<>();
    /**
     * Holds the map's values in the same order; it is rebuilt on every setPhotos so that index i
     * is the URL bound at position i.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    private Context context;
    private int pagerType, sex;

    public OthersPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // An empty map still gives one cell for the placeholder, e.g. 0 photos yield 1 item and 3
        // photos yield 3.
        return photos.size() == 0 ? photos.size() + 1 : photos.size();
    }

    public void setPhotos(Map<Integer, String> mPhotos){
        photos.clear();
        // mPhotos must be non-null, because putAll on null throws NullPointerException; the
        // entries are copied, not kept by reference.
        photos.putAll(mPhotos);
        photoUrls.clear();
        photoUrls.addAll(photos.values());
        notifyDataSetChanged();
    }

    public Map<Integer, String> getPhotos(){
        // Returns the adapter's live map, so changes made by the caller bypass photoUrls and the
        // refresh.
        return photos;
    }

    @Override
    public void onBindViewHolder(@NonNull MePhotoVewHolder holder, int position) {
        // The placeholder cell shows the avatar resource for the current sex and gets no click
        // listener.
        if (photos.size() == 0) {
            Glide.with(context)
                    .o(UserSession.getInstance().getAvatarResBySex(sex))
                    .J0(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(15.0F))))
                    .into(holder.ivPhoto);
            holder.ivPhoto.setOnClickListener(null);
            holder.ivPhoto.setClickable(false);
        } else {
            Glide.with(context)
                    .load(photoUrls.get(position))
                    .J0(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(15.0F))))
                    .w0(R.drawable.shape_bg_gray_f8_radius15)
                    .into(holder.ivPhoto);

            // The lambda captures the position from this bind, and openViewer sends it as the
            // starting index.
            holder.ivPhoto.setOnClickListener(v -> {
                openViewer(position, v);
            });
        }

    }

    @NonNull
    @Override
    public MePhotoVewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_others_photo, parent, false);
        return new MePhotoVewHolder(view);
    }


    static class MePhotoVewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        public MePhotoVewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SensorsDataInstrumented
    private void openViewer(int index, View v) {
        Intent intent = new Intent(context, ViewPicActivity.class);
        // The viewer gets a fixed pager type of 1; this adapter's pagerType travels separately as
        // the CallState's toUid.
        intent.putExtra("extra_pager_type", 1);
        CallState callState = new CallState();
        callState.setToUid(pagerType);
        // The live photos map goes into CallState, together with sex, so the viewer has every
        // photo rather than just the tapped one.
        callState.setPhotoMap(photos);
        callState.setSex(sex);
        intent.putExtra("extra_data", callState);
        intent.putExtra("extra_index", index);
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setSex(int sex) {
        this.sex = sex;
        // Sex picks the placeholder image, so every row is refreshed when it changes.
        notifyDataSetChanged();
    }

    public void setPagerType(int pagerType) {
        // Read only when a photo is tapped, so no refresh is needed.
        this.pagerType = pagerType;
    }
}
