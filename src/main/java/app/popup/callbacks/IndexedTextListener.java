/*
 * Callback delivering an integer index together with a text string.
 */
package app.popup.callbacks;

public interface IndexedTextListener {//索引+数据内容
    void onIndexedText(int index, String inputContent);
}
