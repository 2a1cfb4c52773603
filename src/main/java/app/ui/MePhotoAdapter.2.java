/*
 * Shows a user's photos as rounded, center-cropped images in the map's key order. setPhotos copies
 * the given map into a LinkedHashMap and rebuilds a parallel URL list, so list position n is the
 * n-th value of the map. With no photos the adapter still reports one cell, which shows an icon
 * for the current sex. With photos, each cell opens the photo viewer at its position and passes
 * the whole map, the uid and the sex.
 */
package app.ui;


import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util3.ViewUtils;

import app.call2.AppState;

import app.call2.CallInfo;

import app.image.GlideHelper;

import app.photo.PhotoViewerActivity;

public class MePhotoAdapter extends RecyclerView.Adapter {

    /**
     * Key order here sets the cell order, and photoUrls must be rebuilt whenever this map changes.
     */
    private Map<Integer,String> photos = new LinkedHashMap<>();
    private ArrayList<String> photoUrls = new ArrayList<>();
    private Context context;
    private int uid;
    private int sex;

    static class MePhotoVewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wj)
        ImageView ivPhoto;

        public MePhotoVewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MePhotoAdapter(Context context) {
        this.context = context;
    }

    public void setPhotos(Map<Integer, String> photos) {
        this.photos.clear();
        this.photos.putAll(photos);
        this.photoUrls.clear();
        this.photoUrls.addAll(this.photos.values());
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, so changing it without setPhotos leaves photoUrls and the
     * shown cells out of step.
     */
    public Map<Integer, String> getPhotos() {
        return photos;
    }

    @androidx.annotation.NonNull
    public MePhotoVewHolder createPhotoHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.j5,parent, false);
        final MePhotoVewHolder holder = new MePhotoVewHolder(view);
        return holder;
    }


    public void bindPhoto(@androidx.annotation.NonNull MePhotoVewHolder holder, final int position) {

        // An empty map still yields one cell (see getItemCount). That cell gets the icon for the
        // current sex and no click listener.
        if (photos.size() == 0) {
            holder.ivPhoto.setOnClickListener(null);
            RequestBuilder builder = Glide.with(context)
                    .load(AppState.getInstance().getSexIconRes(sex))
                    .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(15F))));
            GlideHelper.applyCacheStrategy(builder)
                    .into(holder.ivPhoto);
        } else {
            // position indexes photoUrls, which holds one entry per map value, and the placeholder
            // shows while the URL loads.
            RequestBuilder builder = Glide.with(context)
                    .load(photoUrls.get(position))
                    .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(15F))))
                    .placeholder(R.drawable.a0j);
            GlideHelper.applyCacheStrategy(builder)
                    .into(holder.ivPhoto);

            // The listener captures position at bind time; the rebind that notifyDataSetChanged
            // triggers in setPhotos refreshes it.
            holder.ivPhoto.setOnClickListener(v -> {
                Intent intent = new Intent(context, PhotoViewerActivity.class);
                intent.putExtra("extra_pager_type", 1);
                CallInfo info = new CallInfo();
                info.setToUid(uid);
                // The viewer gets the adapter's own map, so it can page through the full set,
                // starting at extra_index.
                info.setPhotoMap(photos);
                info.setSex(sex);
                intent.putExtra("extra_data", info);
                intent.putExtra("extra_index", position);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyDataSetChanged();
    }

    /**
     * There is no refresh here because uid is read only when a photo is clicked, so cells bound
     * earlier still pick up the new value.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public int getItemCount() {
        // Zero photos give 1 cell, the sex-icon cell, and n photos give n cells.
        return photos.size() == 0 ? photos.size() + 1 : photos.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        bindPhoto((MePhotoVewHolder) holder,position);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }
}
