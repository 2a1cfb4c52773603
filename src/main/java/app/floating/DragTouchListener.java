/*
 * Lets the user drag a GSY video player inside a FrameLayout by rewriting the player's left and
 * top margins. ACTION_DOWN records the finger's offset from the current margins. Each ACTION_MOVE
 * turns the new raw position back into margins clamped to the allowed box, and ACTION_UP decides
 * whether the gesture was a drag. The fields carry this state from one event to the next.
 */
package app.floating;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DragTouchListener implements View.OnTouchListener {
    /**
     * Distance from the touch point to the player's margins at ACTION_DOWN; subtracting it on each
     * move keeps the same spot of the player under the finger.
     */
    private int offsetX, offsetY;

    private int downRawX;
    private int downRawY;

    private GSYBaseVideoPlayer player;
    private int maxLeftMargin;
    private int maxTopMargin;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int curRawX = (int) event.getRawX();
        int curRawY = (int) event.getRawY();

        int ev = event.getAction();

        switch (ev & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                // The cast requires the player's layout params to be FrameLayout params; any other
                // parent type throws ClassCastException here and on every move.
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) player.getLayoutParams();
                int x1 = (int) event.getRawX();
                int y1 = (int) event.getRawY();

                // Example: a touch at raw (300, 500) with margins (100, 200) gives offset (200,
                // 300), so a later move to (350, 520) yields margins (150, 220).
                offsetX = x1 - layoutParams1.leftMargin;
                offsetY = y1 - layoutParams1.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                int moveY = Math.abs(downRawY - curRawY);
                int moveX = Math.abs(downRawX - curRawX);
                // A lift that stays under 5 px from the down point on both axes is a tap, and
                // returning false lets the view's own click handling run; a larger move returns
                // true and consumes the up, so a drag does not also click.
                boolean filterTouch = moveY < 5 && moveX < 5;
                return !filterTouch;
            case MotionEvent.ACTION_MOVE:

                int x2 = (int) event.getRawX();
                int y2 = (int) event.getRawY();

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();

                layoutParams.leftMargin = x2 - offsetX;
                layoutParams.topMargin = y2 - offsetY;

                if (layoutParams.leftMargin >= maxLeftMargin) {
                    layoutParams.leftMargin = maxLeftMargin;
                }

                if (layoutParams.topMargin >= maxTopMargin) {
                    layoutParams.topMargin = maxTopMargin;
                }

                // Zero is checked after the maximum, so if a maximum is negative the margin ends
                // at 0.
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }

                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }

                player.setLayoutParams(layoutParams);

                break;
            default:
                break;
        }
        return false;
    }
}
