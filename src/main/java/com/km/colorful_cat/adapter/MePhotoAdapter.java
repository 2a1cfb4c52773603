/*
 * Shows the user's own photos as rounded tiles plus an add tile, and opens a full-screen viewer on
 * tap. photoMap (code to URL, in insertion order) and photoUrls (display order) are filled
 * together by setPhotos and addPhoto. The cell count and layout depend on photoMap's size: below
 * three photos an extra add tile follows the photos, and at three or more the first tile carries
 * the add overlay while the rest open the viewer. Taps on either kind of add tile go to
 * OnPhotoActionListener.onAddPhoto.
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
import com.bumptech.glide.request.RequestOptions;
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

public class MePhotoAdapter extends RecyclerView.Adapter<MePhotoAdapter.MePhotoVewHolder> {

    /**
     * Keyed by photo code; insertion order decides the order setPhotos gives photoUrls.
     */
    private Map<Integer,String> photoMap = new LinkedHashMap<>();
    private Context context;
    private OnPhotoActionListener listener;
    private ArrayList<String> photoUrls = new ArrayList<>();

    public MePhotoAdapter(Context context,OnPhotoActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: two photos give 3 cells, the last being the add tile; three photos give exactly
        // 3 cells with no trailing add tile.
        return photoMap.size() < 3 ? (photoUrls.size() + 1) : photoMap.size();
    }

    public void addPhoto(Integer code,String url){
        // The new URL goes to the front of photoUrls. Reusing an existing code replaces its map
        // entry but still adds a list entry, so photoUrls can then be longer than photoMap.
        photoMap.put(code,url);
        photoUrls.add(0,url);
        notifyDataSetChanged();
    }

    public void setPhotos(Map<Integer,String> photoMap){
        // Copies the given entries into this adapter's own map and rebuilds photoUrls from it, so
        // both hold the same URLs in the same order; a null argument throws from putAll.
        this.photoMap.clear();
        this.photoMap.putAll(photoMap);
        photoUrls.clear();
        photoUrls.addAll(this.photoMap.values());
        notifyDataSetChanged();
    }

    public Map<Integer,String> getPhotos(){
        // Returns the internal map itself, so a caller's changes reach the adapter but are drawn
        // only after the next notify.
        return photoMap;
    }

    @Override
    public void onBindViewHolder(@NonNull MePhotoVewHolder holder, int position) {
        // Click listeners are reassigned on every bind, so a recycled holder never keeps the
        // previous position's action.
        if(photoMap.size() < 3){
            if(position < photoUrls.size()){
                holder.ivAddPhoto.setVisibility(View.GONE);
                Glide.with(context).load(photoUrls.get(position))
                        .J0(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(ScreenUtils.dpToPx(15))))
                        .D1(ImageUtils2.buildDrawableRequest(context,UserSession.getInstance().getDefaultAvatarRes(),ScreenUtils.dpToPx(15)))
                        .into(holder.ivPhoto);
                // Photo tiles open the viewer at their own position.
                holder.ivPhoto.setOnClickListener(v->openPhotoPreview(position,v));
            }else {
                Glide.with(context).o(UserSession.getInstance().getDefaultAvatarRes())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dpToPx(15))))
                        .into(holder.ivPhoto);
                // The trailing tile's image is rounded by 15dp; it shows the add icon and starts
                // adding on tap.
                holder.ivAddPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto.setOnClickListener(v->onAddPhotoClick(v));
            }
            return;
        }
        // With three or more photos, position 0 still loads its photo under the add overlay, and a
        // tap there starts adding instead of opening the viewer.
        if(position==0){
            holder.ivAddPhoto.setVisibility(View.VISIBLE);
            holder.ivPhoto.setOnClickListener(v->onAddPhotoPlaceholderClick(v));
        }else {
            holder.ivAddPhoto.setVisibility(View.GONE);
        }
        Glide.with(context).load(photoUrls.get(position))
                .J0(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(ScreenUtils.dpToPx(15))))
                .D1(ImageUtils2.buildDrawableRequest(context,UserSession.getInstance().getDefaultAvatarRes(),ScreenUtils.dpToPx(15)))
                .into(holder.ivPhoto);
        if(position>0){
            holder.ivPhoto.setOnClickListener(v->openPhotoPreview(position,v));
        }
    }

    @SensorsDataInstrumented
    private void onAddPhotoClick(View view) {
        if(listener != null){
            listener.onAddPhoto();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAddPhotoPlaceholderClick(View view) {
        if(listener != null){
            listener.onAddPhoto();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openPhotoPreview(int position,View view) {
        // Passes the whole photo map and the user's sex in a CallState together with the tapped
        // index; context must be an Activity, since startActivity from any other context needs a
        // new-task flag.
        Intent intent = new Intent(context,ViewPicActivity.class);
        intent.putExtra("extra_pager_type",0);
        CallState callState = new CallState();
        callState.setPhotoMap(photoMap);
        callState.setSex(UserSession.getInstance().getSex());
        intent.putExtra("extra_data",callState);
        intent.putExtra("extra_index",mapIndexOf(position));
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * photoUrls shows added photos first while photoMap keeps them last, so the viewer's index is
     * the tapped URL's place in photoMap; 0 when it is not there.
     */
    private int mapIndexOf(int position) {
        return Math.max(new ArrayList<>(photoMap.values()).lastIndexOf(photoUrls.get(position)), 0);
    }

    @NonNull
    @Override
    public MePhotoVewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_head_photo,parent,false);
        return new MePhotoVewHolder(view);
    }



    static class MePhotoVewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_add_photo)
        ImageView ivAddPhoto;

        public MePhotoVewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Called from both kinds of add tile.
     */
    public interface OnPhotoActionListener{
        void onAddPhoto();
    }
}
