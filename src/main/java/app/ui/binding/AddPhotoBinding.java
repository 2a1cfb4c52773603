/*
 * Wraps layout R.layout.iy, whose root is a RootLayout, and gives typed access to its two
 * ImageView children. Both inflate overloads build the tree and pass it to bind. bind finds each
 * required child by id and throws if one is absent, so every field of a returned instance is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import com.km.vidmeet.R;

/**
 * 添加图片。
 */
public final class AddPhotoBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView addPhotoIcon;

    @NonNull
    public final ImageView photoIcon;

    /**
     * Private, so instances come only from bind after both lookups succeed; the parameter names
     * differ from the fields, so values are matched by position.
     */
    private AddPhotoBinding(
            @NonNull RootLayout rootView,
            @NonNull ImageView ivAddPhoto,
            @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.addPhotoIcon = ivAddPhoto;
        this.photoIcon = ivPhoto;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching happens separately
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.iy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when control leaves the block it holds the first view
        // not found; e.g. R.id.s8 found but R.id.wj absent leaves id as R.id.wj.
        missingId: {
            id = R.id.s8;
            ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, R.id.s8);
            if (ivAddPhoto != null) {
                id = R.id.wj;
                ImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.wj);
                if (ivPhoto != null) {
                    return new AddPhotoBinding((RootLayout) rootView,
                            ivAddPhoto,
                            ivPhoto);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
