package app.shortvideo;

import java.util.ArrayList;
import java.util.List;

import app.model.UserInfoResponse;
import app.model.GiftItem;

import app.call2.VideoFeedItem;

import app.ui.base.MvpView;

/**
 * View contract a presenter drives for the short-video media screen. showLoading and hideLoading
 * redeclare the MvpView methods, so one implementation satisfies both interfaces.
 */
public interface MediaView extends MvpView {

    /**
     * 显示文件夹
     */
    void showFolder(UserInfoResponse video);

    /**
     * 显示预览列表
     */
    void showPreviewList(List<GiftItem> list);

    /**
     * 更新预览选中状态
     */
    void setPreviewChecked(int position, boolean isChecked);

    /**
     * 显示 Toast
     */
    void showToast(String message);

    /**
     * 显示空视图
     */
    void showEmptyView();

    /**
     * 完成 Activity
     */
    void finishActivity();

    /**
     * 滚动到指定位置
     */
    void scrollToPosition(int position);

    /**
     * 显示媒体列表
     */
    void showMediaList(ArrayList<VideoFeedItem> localMedia);

    /**
     * 显示加载指示器
     */
    @Override
    void showLoading();

    /**
     * 隐藏加载指示器
     */
    @Override
    void hideLoading();

    /**
     * 选中媒体文件
     */
    void onItemSelected(GiftItem media);

    /**
     * 更新选择状态
     */
    void updateSelection(int position, boolean isSelected);

    /**
     * 清除选择状态
     */
    void clearSelection();

    /**
     * 关闭进度对话框
     */
    void dismissProgressDialog();
}
