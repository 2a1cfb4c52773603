/*
 * Forwards each touch on the viewport to the activity's crop image view and returns that view's
 * result as its own.
 */
package glnh;


import android.view.MotionEvent;
import android.view.View;

class ViewportTouchListener implements View.OnTouchListener {
    final PhotoCropActivity activity;

    ViewportTouchListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return this.activity.imageView.onTouchEvent(event);
    }
}
