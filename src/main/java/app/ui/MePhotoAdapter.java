/*
 * Shows the user's own photos plus an optional add-photo tile, and opens a photo viewer or asks
 * the listener for a new photo when an item is tapped. Photos are held twice: photosById keeps
 * id-to-URL pairs in insertion order, and photoUrls is the list the rows are drawn from. The
 * viewer gets a copy of the map without the add entry, plus the clicked photo's index in that
 * copy. That index is found by matching URLs, so both collections must hold the same URLs.
 */
package app.ui;

import app.call2.AppState;
import app.call2.CallInfo;
import app.image.GlideHelper;
import app.photo.PhotoViewerActivity;
import app.util3.ViewUtils;
import app.util3.ImageLoader;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MePhotoAdapter extends RecyclerView.Adapter {

    private Context context;

    public interface OnAddPhotoListener {
        void onAddClick();
    }

    private OnAddPhotoListener listener;
    /**
     * Id-to-URL pairs in insertion order; the viewer's map and index are built from this.
     */
    private Map<Integer, String> photosById = new LinkedHashMap<>();
    /**
     * Row order for the list, so position n draws photoUrls.get(n). The "add" marker is an
     * ordinary entry here.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();

    public MePhotoAdapter(Context context, OnAddPhotoListener photoListener) {
        this.context = context;
        this.listener = photoListener;
    }

    public static class MePhotoVewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wj)
        ImageView ivPhoto;

        @BindView(R.id.s8)
        ImageView ivAddPhoto;

        public MePhotoVewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return photoUrls == null ? 0 : photoUrls.size();
    }

    /**
     * The new URL goes to the front of the rows but to the end of photosById, or keeps its old
     * place there if the id is already present. Row positions and map order can therefore differ,
     * which is why the viewer index is looked up by URL rather than by position.
     */
    public void addPhoto(Integer id, String imgUrl) {
        photosById.put(id, imgUrl);
        photoUrls.add(0, imgUrl);
        notifyDataSetChanged();
    }

    /**
     * Rows are rebuilt from the map's values in its insertion order. Any "add" value in the map
     * becomes the add tile at the same spot.
     */
    public void setPhotos(Map<Integer, String> photosById) {
        this.photosById.clear();
        this.photosById.putAll(photosById);
        photoUrls.clear();
        photoUrls.addAll(this.photosById.values());
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map, not a copy. Changes a caller makes show up in later viewer
     * launches, but not in the rows until setPhotos runs.
     */
    public Map<Integer, String> getPhotosById() {
        return photosById;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPhoto((MePhotoVewHolder)holder, position);
    }

    public void bindPhoto(@NonNull MePhotoVewHolder holder, int position) {
        // "add" marks the add-photo item
        if ("add".equals(photoUrls.get(position))) {
            holder.ivPhoto.setVisibility(View.GONE);
            holder.ivAddPhoto.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(this::onAddPhotoClicked);
        } else {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ivAddPhoto.setVisibility(View.GONE);
            // Clicks on the image itself go to the ivPhoto listener set below. Only taps elsewhere
            // in the item reach this one, which opens the same filtered viewer.
            holder.itemView.setOnClickListener((v) -> MePhotoAdapter.this.openFilteredPhotoViewer(position, v));

            // Loads the URL center-cropped with 15dp rounded corners, and shows the user-icon
            // drawable as a thumbnail while it loads.
            GlideHelper.applyCacheStrategy(Glide.with(context).load(photoUrls.get(position))
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ViewUtils.dpToPxDefault(15f))))
                    .thumbnail(ImageLoader.loadPlaceholderDrawable(context,
                            AppState.getInstance().getUserIconRes(),
                            ViewUtils.dpToPxDefault(15f))))
                    .into(holder.ivPhoto);

            holder.ivAddPhoto.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener((v) -> MePhotoAdapter.this.openFilteredPhotoViewer(position, v));
        }
    }

    @SensorsDataInstrumented
    private void onAddPhotoClicked(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openFilteredPhotoViewer(int clickPosition, View view) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra("extra_pager_type", 0);

        CallInfo info = new CallInfo();
        Map<Integer, String> map = new LinkedHashMap<>();
        String url = photoUrls.get(clickPosition);
        // Index of the clicked photo among the entries without the add item
        int index = 0;
        int photoIndex = 0;
        if(photosById != null) {
            for (Map.Entry<Integer, String> entry : photosById.entrySet()) {
                if (!"add".equals(entry.getValue())) {
                    map.put(entry.getKey(), entry.getValue());
                    // If a URL appears more than once, the last match sets the index. If the URL
                    // is not in the map, the index stays 0.
                    if (url.equals(entry.getValue())) {
                        index = photoIndex;
                    }
                    photoIndex += 1;
                }
            }
        }
        info.setPhotoMap(map);
        // The user's sex from app state is passed to the viewer in the CallInfo along with the
        // photos.
        info.setSex(AppState.getInstance().getSex());

        intent.putExtra("extra_data", info);
        intent.putExtra("extra_index", index);

        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openPhotoViewer(int clickPosition, View view) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra("extra_pager_type", 0);

        CallInfo info = new CallInfo();
        info.setPhotoMap(photosById);
        info.setSex(AppState.getInstance().getSex());

        intent.putExtra("extra_data", info);
        intent.putExtra("extra_index", clickPosition);

        context.startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    @NonNull
    public MePhotoVewHolder createPhotoViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and bindPhoto switches between the photo view and the
        // add view by toggling their visibility.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iy, parent, false);

        return new MePhotoVewHolder(view);
    }

}
