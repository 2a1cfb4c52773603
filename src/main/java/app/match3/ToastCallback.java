/*
 * Links toast visibility to a WorkWidget: hiding the toast opens the widget's task popup.
 */
package app.match3;


import com.faceunity.myrelfu.ui.OnToastCallback;

class ToastCallback implements OnToastCallback {

    final WorkWidget widget;

    ToastCallback(WorkWidget widget) {
        this.widget = widget;
    }

    /**
     * Showing the toast triggers nothing.
     */
    @Override
    public void onShow() {

    }

    @Override
    public void onHidden() {
        widget.showTaskPopup();
    }
}
