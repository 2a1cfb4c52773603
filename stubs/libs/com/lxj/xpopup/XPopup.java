// Stand-in for XPopup (com.lxj.xpopup): not the real library; written from the app's callers.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {
    private XPopup() { }

    /** Collects the options, then hands them to the popup in asCustom / asXxx; show() is called on the popup. */
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder atView(View view) { info.atView = view; return this; }
        public Builder hasShadowBg(Boolean b) { info.hasShadowBg = b; return this; }
        /**
         * This and the other option setters that only return this drop their value; XPopup keeps
         * each one in the popup's info.
         */
        public Builder hasNavigationBar(boolean b) { return this; }
        public Builder hasBlurBg(boolean b) { return this; }
        public Builder dismissOnBackPressed(Boolean b) { info.dismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(Boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder autoDismiss(Boolean b) { info.autoDismiss = b; return this; }
        public Builder enableDrag(boolean b) { return this; }
        public Builder isClickThrough(boolean b) { return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder offsetX(int x) { info.offsetX = x; return this; }
        public Builder offsetY(int y) { info.offsetY = y; return this; }
        /**
         * The animation is dropped here; XPopup plays the one chosen.
         */
        public Builder popupAnimation(PopupAnimation a) { return this; }
        public Builder popupPosition(PopupPosition p) { info.popupPosition = p; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView popup = new AttachListPopupView(context, data, iconIds, listener);
            popup.popupInfo = info;
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setSrcView(srcView, currentPosition).setImageUrls(urls)
                    .setSrcViewUpdateListener(srcViewUpdateListener).setXPopupImageLoader(imageLoader);
            popup.popupInfo = info;
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                                  XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setSingleSrcView(srcView, url).isInfinite(isInfinite)
                    .setPlaceholderColor(placeholderColor).setPlaceholderStrokeColor(placeholderStroke)
                    .setPlaceholderRadius(placeholderRadius).isShowSaveButton(isShowSaveBtn).setBgColor(bgColor)
                    .setXPopupImageLoader(imageLoader).setLongPressListener(longPressListener);
            popup.popupInfo = info;
            return popup;
        }
    }
}
