/*
 * Draws a short scrollbar centred along the bottom of a horizontally scrolling RecyclerView. A
 * faint 50 dp track is drawn, and a 6 dp white thumb slides along it in proportion to the scroll
 * position. Because it runs in onDrawOver, both appear on top of the items on every redraw.
 */
package com.km.colorful_cat.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.km.colorful_cat.utils.ScreenUtils;

/**
 * Description 自定义水平滚动条
 */
public class HorizontalScrollbarDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int barHeight = ScreenUtils.dpToPx(4.0F);
        int barWidth = ScreenUtils.dpToPx(50.0F);
        int scrollbarWidth = ScreenUtils.dpToPx(6.0F);
        int margin = ScreenUtils.dpToPx(0.0F);

        // 计算滚动条的位置
        int parentWidth = parent.getWidth();
        // Centres the track. With round caps, each end extends a further half stroke, 2 dp, past
        // startX and startX + barWidth.
        float startX = (float) (parentWidth / 2.0 - barWidth / 2.0);
        // The stroke is centred on startY, so with a zero margin the 4 dp bar spans from 6 dp to 2
        // dp above the bottom edge.
        float startY = parent.getHeight() - margin - barHeight;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#19FFFFFF"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(barHeight);

        // 画背景条
        c.drawLine(startX, startY, barWidth + startX, startY, paint);

        // 获取RecyclerView的滚动信息
        int contentWidth = parent.computeHorizontalScrollExtent();
        // Range is the full content width, extent the visible part, and offset how far the list
        // has scrolled, all in the list's own scroll units.
        int totalWidth = parent.computeHorizontalScrollRange();
        int scrolledX = parent.computeHorizontalScrollOffset();

        // 计算可滚动的最大距离
        float scrollPercentage = (float) ((totalWidth - contentWidth) / 1.0);

        // Despite its name, the value is the maximum scroll distance. For example, range 3000 and
        // extent 1000 give 2000, so an offset of 1000 moves the thumb half of the 44 dp travel,
        // which is 22 dp.
        if (scrollPercentage > 0) {
            // 计算滚动条的位置
            float scrollOffset = (barWidth - scrollbarWidth) * (scrolledX / scrollPercentage);

            // 画薄的白色滚动条
            paint.setColor(Color.parseColor("#FFFFFF"));
            c.drawLine(startX + scrollOffset, startY, startX + scrollbarWidth + scrollOffset, startY, paint);
        } else {
            // 如果没有滚动，就直接在背景条上画一条线
            paint.setColor(Color.parseColor("#FFFFFF"));
            // When nothing can scroll, the whole track is drawn in white instead of a thumb, which
            // also avoids dividing by zero.
            c.drawLine(startX, startY, barWidth + startX, startY, paint);
        }
    }
}
