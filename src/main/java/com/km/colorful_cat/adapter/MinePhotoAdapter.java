/*
 * Shows the user's own photos in a RecyclerView, where a list entry equal to "add" is drawn as an
 * add button instead of an image. photoMap (key to image id, in insertion order) and photoPaths
 * (what the rows show) are filled together by addPhoto or setPhotoMap, and each of those calls
 * rebinds every row. Tapping the add row calls the OnAddPhotoListener. Tapping a photo starts
 * ViewPicActivity with a CallState holding a photo map and the user's sex, plus a start index, and
 * then reports the click to Sensors Analytics.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.ui.main.me.view_pic.ViewPicActivity;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MinePhotoAdapter extends RecyclerView.Adapter<MinePhotoAdapter.MePhotoVewHolder> {

    /**
     * Maps a key to an image id. As a LinkedHashMap it iterates in the order each key was first
     * inserted, and openPicFrom depends on that order when it counts entries.
     */
    private Map<Integer, String> photoMap;
    /**
     * Row contents, read by position both when binding and when handling clicks; it may also hold
     * the "add" entry.
     */
    private ArrayList<String> photoPaths;
    private Context context;
    private OnAddPhotoListener listener;

    public MinePhotoAdapter(Context context, OnAddPhotoListener listener) {
        photoMap = new LinkedHashMap<>();
        photoPaths = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photoPaths == null ? 0 : photoPaths.size();
    }

    /**
     * Puts the id into photoMap under index, overwriting any earlier id for that key, but always
     * inserts it at the front of photoPaths. So the list can grow while the map does not, and the
     * two orders can differ afterward.
     */
    public void addPhoto(Integer index, String imageId) {
        photoMap.put(index, imageId);
        photoPaths.add(0, imageId);
        notifyDataSetChanged();
    }

    /**
     * Replaces both collections, and photoPaths takes the map's iteration order. Passing in the
     * map returned by getPhotoMap clears it before the copy, which leaves the adapter empty.
     */
    public void setPhotoMap(Map<Integer, String> map) {
        photoMap.clear();
        photoMap.putAll(map);
        photoPaths.clear();
        photoPaths.addAll(photoMap.values());
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so changes made through it are neither copied to photoPaths nor
     * announced to the RecyclerView.
     */
    public Map<Integer, String> getPhotoMap() {
        return photoMap;
    }

    @Override
    public void onBindViewHolder(@NonNull MePhotoVewHolder holder, int position) {
        // The "add" entry only gets a row click that goes to the listener; the return stops the
        // photo loading and viewer setup below from running for it.
        if ("add".equals(photoPaths.get(position))) {
            holder.ivPhoto.setVisibility(View.GONE);
            holder.ivAddPhoto.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(this::onAddClicked);
            return;
        }

        holder.ivPhoto.setVisibility(View.VISIBLE);
        holder.ivAddPhoto.setVisibility(View.GONE);
        // Taps on the row outside the image open the viewer the same way as taps on the image,
        // with the "add" entry left out and the index counted in map order.
        holder.itemView.setOnClickListener(v -> {
            openPicFrom(position, v);
        });
        // The transform passed here and the drawable request both use the same 15dp value
        // converted to pixels.
        Glide.with(context)
                .load(photoPaths.get(position))
                .J0(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(15f))))
                .D1(ImageUtils2.buildDrawableRequest(context, UserSession.getInstance().getDefaultAvatarRes(), ScreenUtils.dpToPx(15f)))
                .into(holder.ivPhoto);
        holder.ivAddPhoto.setVisibility(View.GONE);
        // A click listener on the image itself takes taps on the image, so those go to openPicFrom
        // rather than to the row listener. The position is captured at bind time, but every data
        // change here rebinds all rows, so it stays current.
        holder.ivPhoto.setOnClickListener(v -> {
            openPicFrom(position, v);
        });

    }

    @SensorsDataInstrumented
    private void onAddClicked(View view) {
        if (listener != null) {
            listener.onAddPhoto();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openPicFrom(int position, View view) {
        Intent intent = new Intent(context, ViewPicActivity.class);
        intent.putExtra("extra_pager_type", 0);
        CallState callState = new CallState();
        LinkedHashMap<Integer, String> linkedHashMap = new LinkedHashMap<>();
        String path = photoPaths.get(position);
        // index of the tapped photo among the entries that are not the "add" placeholder
        int index = 0;
        if (photoMap != null) {
            int i = 0;
            // Copies every non-"add" entry in map order, counting them in i, and when a value
            // equals the tapped path, index takes that count. For example, {0:"a", 1:"add", 2:"b"}
            // with a tap on "b" sends {0:"a", 2:"b"} and index 1. If the path appears twice, the
            // later match wins; if nothing matches, index stays 0.
            for (Map.Entry<Integer, String> entry : photoMap.entrySet()) {
                if ("add".equals(entry.getValue())) {
                    continue;
                }
                linkedHashMap.put(entry.getKey(), entry.getValue());
                if (path.equals(entry.getValue())) {
                    index = i;
                }
                i++;
            }
        }
        callState.setPhotoMap(linkedHashMap);
        callState.setSex(UserSession.getInstance().getSex());
        intent.putExtra("extra_data", callState);
        intent.putExtra("extra_index", index);
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public MePhotoVewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_head_photo, parent, false);
        return new MePhotoVewHolder(view);
    }

    public static class MePhotoVewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_add_photo)
        ImageView ivAddPhoto;


        public MePhotoVewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAddPhotoListener {
        void onAddPhoto();
    }
}
