/*
 * Drives an editable photo grid whose layout changes at three photos. Below three, every photo
 * gets a cell that opens the viewer, and one extra trailing cell shows the user icon with an add
 * overlay. From three up there is one cell per photo: the first carries the add overlay and
 * requests a new photo, and the rest open the viewer. addPhoto and setPhotos keep a LinkedHashMap
 * and a URL list in the same order and redraw every cell. Add requests go to the
 * PhotoActionListener given to the constructor.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util3.ViewUtils;
import app.util3.ImageLoader;

import app.call2.AppState;

import app.call2.CallInfo;

import app.image.GlideHelper;

import app.photo.PhotoViewerActivity;

public class PhotoEditAdapter extends RecyclerView.Adapter {

    private Map<Integer, String> photos = new LinkedHashMap<>();
    private ArrayList<String> photoUrls = new ArrayList<>();
    private Context context;
    /**
     * May be null, and each click handler checks for that before calling it.
     */
    private PhotoActionListener listener;

    /**
     * The adapter adds nothing on this call; photos enter only through addPhoto or setPhotos.
     */
    public interface PhotoActionListener {
        void onAddPhotoRequested();
    }

    static class MePhotoVewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wj)
        ImageView ivPhoto;
        @BindView(R.id.s8)
        ImageView ivAddPhoto;

        public MePhotoVewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PhotoEditAdapter(Context context, PhotoActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addPhoto(Integer id, String photoUrl) {
        photos.put(id, photoUrl);
        // The map appends a new id at the end and keeps the old slot for an existing id. The list
        // is rebuilt in map order so both orders stay the same after this call.
        photoUrls.clear();
        photoUrls.addAll(photos.values());
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole set by copying the entries, so later changes to the caller's map are not
     * seen here.
     */
    public void setPhotos(Map<Integer, String> photos) {
        this.photos.clear();
        this.photos.putAll(photos);
        this.photoUrls.clear();
        this.photoUrls.addAll(this.photos.values());
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so any change made through it must be followed by setPhotos or
     * addPhoto to keep photoUrls and the cells in step.
     */
    public Map<Integer, String> getPhotos() {
        return photos;
    }

    @androidx.annotation.NonNull
    public MePhotoVewHolder createPhotoHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.il,parent, false);
        return new MePhotoVewHolder(view);
    }


    public void bindPhoto(@androidx.annotation.NonNull MePhotoVewHolder holder, final int position) {

        // With 2 photos, positions 0 and 1 show photos and position 2 is the add cell. With 3
        // photos the trailing add cell goes away and its role moves to position 0.
        if (photos.size() < 3) {
            if (position < photoUrls.size()) {
                // The thumbnail request from ImageLoader, built on the user icon, is shown while
                // the photo itself loads.
                RequestBuilder builder = GlideHelper.applyDrawableCacheStrategy(Glide.with(context).load(photoUrls.get(position)))
                        .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(15F))))
                        .thumbnail(ImageLoader.loadPlaceholderDrawable(context, AppState.getInstance().getUserIconRes(), ViewUtils.dpToPxDefault(15F)));
                builder.into(holder.ivPhoto);
                // A recycled cell may have shown the overlay before, so it is hidden explicitly
                // here.
                holder.ivAddPhoto.setVisibility(View.GONE);
                holder.ivPhoto.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PhotoViewerActivity.class);
                    intent.putExtra("extra_pager_type", 0);
                    CallInfo info = new CallInfo();
                    info.setPhotoMap(photos);
                    info.setSex(AppState.getInstance().getSex());
                    intent.putExtra("extra_data", info);
                    intent.putExtra("extra_index", position);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // The trailing add cell loads the user icon with rounded corners, and the overlay
                // on top marks it as the add button.
                RequestBuilder builder = Glide.with(context).load(AppState.getInstance().getUserIconRes())
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(15F))));
                GlideHelper.applyCacheStrategy(builder)
                        .into(holder.ivPhoto);
                holder.ivAddPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto.setOnClickListener(v -> {
                    onPlaceholderClick(v);
                });
            }
        } else {
            // Position 0 still shows photo 0 under the overlay, but a tap there requests a new
            // photo instead of opening the viewer.
            if (position == 0) {
                holder.ivAddPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto.setOnClickListener(v -> {
                    onAddButtonClick(v);
                });
            } else {
                holder.ivAddPhoto.setVisibility(View.GONE);
            }
            RequestBuilder builder = Glide.with(context).load(photoUrls.get(position))
                    .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPxDefault(15F))))
                    .thumbnail(ImageLoader.loadPlaceholderDrawable(context, AppState.getInstance().getUserIconRes(), ViewUtils.dpToPxDefault(15F)));
            GlideHelper.applyCacheStrategy(builder)
                    .into(holder.ivPhoto);
            // Only positions after the first open the viewer, because position 0 already got the
            // add listener above.
            if (position > 0) {
                holder.ivPhoto.setOnClickListener(v -> {
                    onPhotoClick(position, v);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Below three photos there are photoUrls.size()+1 cells, so 0 photos give 1 cell and 2
        // give 3. From three up there is one cell per photo, so 4 photos give 4 cells.
        return photos.size() < 3 ? photoUrls.size() + 1 : photos.size();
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

    @SensorsDataInstrumented
    private void onPlaceholderClick(View view) {
        // A null listener turns the tap into a tracked click that does nothing else.
        if (listener != null) {
            listener.onAddPhotoRequested();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAddButtonClick(View view) {
        // 上传的图片 超过2张后
        if (listener != null) {
            listener.onAddPhotoRequested();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the viewer on this adapter's own map at index, with pager type 0 as in the below-three
     * branch and the current user's sex taken from AppState.
     */
    @SensorsDataInstrumented
    private void onPhotoClick(int index, View view) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra("extra_pager_type", 0);
        CallInfo info = new CallInfo();
        info.setPhotoMap(this.photos);
        info.setSex(AppState.getInstance().getSex());
        intent.putExtra("extra_data", info);
        intent.putExtra("extra_index", index);
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
