/*
 * Binds a layout with a RootLayout root and two image views, one for adding a photo and one for
 * showing it, and gives callers typed references to them. Both inflate overloads end in bind,
 * which looks up the two children in order and fails on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.widget.RootLayout;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhotoPickerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView addPhotoImage;

    @NonNull
    public final ImageView photoImage;

    private PhotoPickerBinding(@NonNull RootLayout rootView, @NonNull ImageView ivAddPhoto,
                               @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.addPhotoImage = ivAddPhoto;
        this.photoImage = ivPhoto;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent here supplies only layout parameters. The view is attached by hand below, and
        // only when attachToParent is set.
        View root = inflater.inflate(R.layout.il, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoPickerBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found. For example, if s8 is present but wj is not, the error names wj.
        missingId: {
            id = R.id.s8;
            ImageView ivAddPhoto = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.s8);
            if (ivAddPhoto == null) {
                break missingId;
            }

            id = R.id.wj;
            ImageView ivPhoto = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.wj);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root cast runs only after both children are found, so a root that is not a
            // RootLayout throws ClassCastException here rather than the missing-view error.
            return new PhotoPickerBinding((RootLayout) rootView, ivAddPhoto, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
