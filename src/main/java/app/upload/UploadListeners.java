package app.upload;

import okhttp3.ResponseBody;

import app.upload2.MultipartUpload;
import app.upload2.UploadPartResult;

/**
 * UploadListener 各回调的空实现
 */
public final class UploadListeners {

    /**
     * 初始化上传结果
     *
     * @param listener 上传结果监听器
     */
    public static void onInitResult(UploadTaskManager.UploadListener listener, MultipartUpload init) {
    }

    /**
     * 分块上传结果
     *
     * @param listener 上传结果监听器
     */
    public static void onUploadPartResult(UploadTaskManager.UploadListener listener, UploadPartResult uploadPart) {
    }

    /**
     * 完成上传结果
     *
     * @param listener 上传结果监听器
     */
    public static void onCompleteResult(UploadTaskManager.UploadListener listener, ResponseBody completePart) {
    }

    /**
     * 上传出错
     *
     * @param listener 上传结果监听器
     */
    public static void onError(UploadTaskManager.UploadListener listener, int errCode, String err) {
    }

    /**
     * 上传进度
     *
     * @param listener 上传结果监听器
     */
    public static void onProgress(UploadTaskManager.UploadListener listener, long progress, int percentage) {
    }
}
