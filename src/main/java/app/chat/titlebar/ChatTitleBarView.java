package app.chat.titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The accessors return the live region views of the bar. Changes made through them show directly
 * in the title bar.
 */
public interface ChatTitleBarView {
    /**
     * 左侧区域
     */
    LinearLayout getLeftLayout();

    /**
     * 中间区域
     */
    TextView getTitleView();

    /**
     * 右侧区域
     */
    LinearLayout getRightLayout();

    /**
     * 获取左Icon
     */
    ImageView getLeftIcon();

    /**
     * 设置标题
     * @param title
     * @param position
     */
    void setTitle(String title, Alignment position);

    /**
     * 获取副标题对象
     */
    TextView getSubtitleView();

    /**
     * 设置标题栏位置
     * @param centre
     */
    void setTitleAlignment(int centre);


    /**
     * 设置右边标题栏可见
     */
    void setRightVisibility(int visibility);

    /**
     * 设置左边点击事件
     */
    void setLeftClickListener(View.OnClickListener listener);

    /**
     * 获取右边图标对象
     * @return
     */
    ImageView getRightIcon();

    /**
     * 获取右边文本对象
     * @return
     */
    TextView getRightText();

    /**
     * 设置右边点击监听
     * @param listener
     */
    void setRightClickListener(View.OnClickListener listener);

    /**
     * This is the position argument of setTitle only.
     */
    enum Alignment{
        /**
         * 居左
         */
        LEFT,
        /**
         * 居中
         */
        MIDDLE,
        /**
         * 居右
         */
        RIGHT
    }
}
