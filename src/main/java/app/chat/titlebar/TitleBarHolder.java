package app.chat.titlebar;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;

/**
 * 标题栏持有者接口
 */
public interface TitleBarHolder {

    /**
     * 设置标题栏数据
     * @param data
     */
    void setData(Object data);

    /**
     * 获取标题栏对象
     * @return
     */
    TitleBarLayout getTitleBar();
}
