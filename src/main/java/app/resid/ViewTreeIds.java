/*
 * Re-exports one view id resource through a nested holder class; neither class can be
 * instantiated.
 */
package app.resid;

import com.km.vidmeet.R;

public final class ViewTreeIds {

    private ViewTreeIds() {
    }

    public static final class Id {
        public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

        private Id() {
        }
    }
}
