// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.km.vidmeet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-window image viewer: shows urls[position] in a PhotoView through the image loader (no paging).
 * removeImage/refresh keep the viewer's own list in step with the caller's. The top-bar click listener, the title switch and the
 * cover view are the members this app's viewer adds. Its top bar holds back, more and report, whose ids
 * (R.id.dv, R.id.eg, R.id.eo) the app's listener tells apart; the title UI shows more, the other report.
 */
public class ImageViewerPopupView extends BasePopupView {
    /** True while a viewer is on screen; the app clears it when its viewer screen finishes. */
    public static boolean isViewerShowing;

    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected XPopupImageLoader imageLoader;
    protected OnImageViewerLongPressListener longPressListener;
    protected boolean titleUI;
    protected int bgColor = Color.BLACK;
    protected View.OnClickListener topLayoutClickListener;
    protected View coverView;
    protected PhotoView photoView;
    protected Button moreButton, reportButton;

    public ImageViewerPopupView(Context context) { super(context); }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The source view is ignored here; the library uses it for the opening and closing transition
     * from that image.
     */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) { this.position = position; return this; }
    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) { urls.clear(); urls.add(url); position = 0; return this; }
    public ImageViewerPopupView setImageUrls(List<Object> list) { urls.clear(); urls.addAll(list); return this; }
    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) { this.imageLoader = loader; return this; }
    /**
     * These setters only return this, so source-view updates, infinite paging, the save button and
     * placeholder styling do nothing in this stub, unlike the library's swipeable viewer.
     */
    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener l) { return this; }
    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener l) { this.longPressListener = l; return this; }
    public ImageViewerPopupView isInfinite(boolean infinite) { return this; }
    public ImageViewerPopupView isShowSaveButton(boolean show) { return this; }
    public ImageViewerPopupView setBgColor(int color) { this.bgColor = color; return this; }
    public ImageViewerPopupView setPlaceholderColor(int color) { return this; }
    public ImageViewerPopupView setPlaceholderStrokeColor(int color) { return this; }
    public ImageViewerPopupView setPlaceholderRadius(int radius) { return this; }

    public void setTopLayoutClickListener(View.OnClickListener l) { this.topLayoutClickListener = l; }
    public void setTitleUI(boolean titleUI) {
        this.titleUI = titleUI;
        if (moreButton != null) {
            moreButton.setVisibility(titleUI ? View.VISIBLE : View.GONE);
            reportButton.setVisibility(titleUI ? View.GONE : View.VISIBLE);
        }
    }
    public void setCoverView(View coverView) { this.coverView = coverView; }
    public int getRealPosition() { return urls.isEmpty() ? 0 : position % urls.size(); }

    public void removeImage(int index) {
        if (index < 0 || index >= urls.size()) return;
        urls.remove(index);
        if (position >= urls.size()) position = Math.max(0, urls.size() - 1);
    }

    public void refresh() {
        if (urls.isEmpty()) dismiss(); else loadCurrent();
    }

    private void loadCurrent() {
        if (photoView != null && imageLoader != null && !urls.isEmpty()) imageLoader.loadImage(getRealPosition(), urls.get(getRealPosition()), photoView);
    }

    @Override
    protected void onCreate() {
        contentFrame.setBackgroundColor(bgColor);
        // A plain ImageView here, so the image cannot be zoomed, unlike the library's PhotoView.
        photoView = new PhotoView(getContext());
        photoView.setOnClickListener(v -> dismiss());
        photoView.setOnLongClickListener(v -> {
            if (longPressListener != null) longPressListener.onLongPressed(this, getRealPosition());
            return longPressListener != null;
        });
        contentFrame.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout topBar = new LinearLayout(getContext());
        topBar.addView(topButton(R.id.dv, "Back"));
        moreButton = topButton(R.id.eg, "More");
        reportButton = topButton(R.id.eo, "Report");
        topBar.addView(moreButton);
        topBar.addView(reportButton);
        contentFrame.addView(topBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setTitleUI(titleUI);
        if (coverView != null && coverView.getParent() == null) contentFrame.addView(coverView);
        loadCurrent();
    }

    private Button topButton(int id, String word) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(word);
        button.setOnClickListener(v -> {
            if (topLayoutClickListener != null) topLayoutClickListener.onClick(v);
        });
        return button;
    }

    @Override
    protected void onShow() { isViewerShowing = true; }

    @Override
    protected void onDismiss() { isViewerShowing = false; }
}
