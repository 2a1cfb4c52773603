/*
 * Draws a short, centered scroll indicator over the bottom of a horizontal RecyclerView. It paints
 * a faint 50dp track, then a 6dp thumb whose position follows the list's scroll offset. Paint and
 * sizes are rebuilt on every draw pass.
 */
package app.widget;


import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.ViewUtils;

public class HorizontalScrollbarDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        // 定义滚动条的尺寸和位置
        int scrollbarHeight = ViewUtils.dpToPxDefault(4.0F); // 滚动条的高
        int scrollbarWidth = ViewUtils.dpToPxDefault(50.0F); // 滚动条的宽
        int thumbWidth = ViewUtils.dpToPxDefault(6.0F); // 滑块的宽
        int bottomMargin = ViewUtils.dpToPxDefault(0.0F); // 进度条与列表底部的距离
        float startX = (float)(parent.getWidth() / 2.0 - scrollbarWidth / 2.0); // 进度条开始相对（父布局0，0）X轴坐标
        // The line is stroked centered on barY with the bar's height as its width, and the round
        // caps extend each end by half that height.
        float barY = parent.getHeight() - bottomMargin - scrollbarHeight; // 计算滚动条的位置，固定在列表底部

        // 创建画笔并设置样式
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 平滑边缘
        paint.setColor(Color.parseColor("#19FFFFFF")); // 背景颜色
        paint.setStrokeCap(Paint.Cap.ROUND); // 滚动条两端是圆角
        paint.setStrokeWidth(scrollbarHeight); // 滚动条的高
        canvas.drawLine(startX, barY,startX + scrollbarWidth, barY, paint);

        // 再计算当前滑块的位置
        int scrollExtent = parent.computeHorizontalScrollExtent(); // 屏幕上可见内容的宽度
        int scrollRange = parent.computeHorizontalScrollRange(); // 列表总宽度
        int scrollOffset = parent.computeHorizontalScrollOffset(); // 已滚动的距离

        // 可滚动的总距离
        float progress = (float)((scrollRange - scrollExtent) / 1.0);
        if (progress > 0) {
            // The thumb travels scrollbarWidth minus thumbWidth. With range 1000, extent 400 and
            // offset 300, progress is 600, so the thumb sits half of 44dp, or 22dp, along the
            // track.
            float rawX = (scrollOffset / progress) * (scrollbarWidth - thumbWidth);
            paint.setColor(Color.parseColor("#FFFFFF")); // 进度条颜色
            canvas.drawLine(startX + rawX, barY,startX + thumbWidth + rawX, barY, paint);
        } else {
            paint.setColor(Color.parseColor("#FFFFFF")); // 进度条颜色
            canvas.drawLine(startX, barY,startX + scrollbarWidth, barY, paint);
        }

    }
}
