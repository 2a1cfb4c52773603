package app.chat.titlebar;

/**
 * 回调
 * @param <T>
 */
public abstract class ResultCallback<T> {

    /**
     * event回调
     * @param eventCode
     * @param errMsg
     * @param extra
     */
    public void onEvent(int eventCode, String errMsg, T extra){

    }

    /**
     * 错误回调
     * @param module
     * @param errCode
     * @param errMsg
     */
    public void onError(String module, int errCode, String errMsg) {

    }

    /**
     * 变化回调
     * @param data
     */
    public void onChanged(Object data) {

    }

    /**
     * 自定义数据回调
     * @param data
     */
    public void onData(T data) {

    }
}
