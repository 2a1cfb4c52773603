/*
 * Fills the fragment's two ViewStub fields from a root view and nulls them again on unbind. Each
 * binding can be unbound only once.
 */
package tjkv;


import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class ReviewResultFragment_ViewBinding implements Unbinder {
    private ReviewResultFragment target;

    @UiThread
    public ReviewResultFragment_ViewBinding(ReviewResultFragment target, View source) {
        this.target = target;

        // Fails if the id is absent or the view is not a ViewStub.
        target.viewStubUnderReview = Utils.findRequiredViewAsType(source, R.id.aui, "field 'viewStubUnderReview'", ViewStub.class);
        target.viewStubSubmitSuccess = Utils.findRequiredViewAsType(source, R.id.auh, "field 'viewStubSubmitSuccess'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewResultFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStubUnderReview = null;
        target.viewStubSubmitSuccess = null;
    }
}
