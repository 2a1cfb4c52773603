package app.match3;

import alhm.VmtUs;

import com.faceunity.myrelfu.ui.OnToastCallback;

/**
 * Chains the task popup after a toast. Nothing happens when the toast shows, and the widget's
 * popup opens once the toast hides.
 */
class ToastCallback implements OnToastCallback {

    final WorkWidget widget;

    ToastCallback(WorkWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onShow() {
        VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;

    }

    @Override
    public void onHidden() {
        VmtUs.vmtNum = VmtUs.vmtNum & 0xf & 0xf;
        widget.showTaskPopup();
    }
}
