/*
 * Binds the four view fields of ShortVideoActivity to their layout ids and clears them again,
 * following ButterKnife's Unbinder contract. unbind drops its activity reference before nulling
 * the fields, so a second call throws rather than clearing twice.
 */
package app.shortvideo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public class ShortVideoActivity_ViewBinding implements Unbinder {
    private ShortVideoActivity activity;

    @UiThread
    public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoActivity_ViewBinding(ShortVideoActivity target, View source) {
        this.activity = target;

        // Each lookup throws with the field name in its message if the id is absent or the view
        // has another type.
        target.rvVideos = Utils.findRequiredViewAsType(source, R.id.aa6, "field 'rvVideos'", RecyclerView.class);
        target.vapGift = Utils.findRequiredViewAsType(source, R.id.at9, "field 'vapGift'", AnimView.class);
        target.ivShowSystemGift = Utils.findRequiredViewAsType(source, R.id.xb, "field 'ivShowSystemGift'", ImageView.class);
        target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.xt, "field 'ivSvgaGift'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        ShortVideoActivity target = this.activity;
        if (target == null) {
            // A second unbind ends here, since the first one set activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        target.rvVideos = null;
        target.vapGift = null;
        target.ivShowSystemGift = null;
        target.ivSvgaGift = null;
    }
}
