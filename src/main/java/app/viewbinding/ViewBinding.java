/*
 * Contract for binding objects that expose a non-null root view.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
