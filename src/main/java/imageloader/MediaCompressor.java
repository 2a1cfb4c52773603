package imageloader;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.callback2.OnValueListener;

/**
 * 图片压缩接口
 *
 */
public interface MediaCompressor {

    /**
     * 压缩图片回调方法
     *
     * @param context 上下文
     * @param source  图片资源
     */
    void compressMedia(Context context, List<LocalMedia> source, OnValueListener<List<LocalMedia>> listener);

}
