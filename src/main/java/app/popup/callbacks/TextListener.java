/*
 * Callback delivering one text string; its single method suits a lambda.
 */
package app.popup.callbacks;

public interface TextListener {
    void onText(String inputContent);
}
