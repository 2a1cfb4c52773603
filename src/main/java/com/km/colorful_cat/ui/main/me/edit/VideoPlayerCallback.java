package com.km.colorful_cat.ui.main.me.edit;

import com.km.colorful_cat.weight.video.VideoCallback;
import com.km.colorful_cat.weight.video.VideoCallbacks;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class VideoPlayerCallback implements VideoCallback {
    final VideoCoverPopup popup;

    /**
     * Created by VideoCoverPopup.startPlayback with itself as the argument, so each playback setup
     * gets a fresh callback tied to that popup.
     */
    VideoPlayerCallback(VideoCoverPopup videoCoverPopup) {
        this.popup = videoCoverPopup;
    }

    /**
     * Ignores both the string and the extra arguments and only calls v(false) on the object
     * returned by GSYVideoManager.instance(). VideoCoverPopup.onDismiss stops playback through that same GSYVideoManager.instance()
     * object.
     */
    @Override
    public void I(String str, Object... objArr) {
        GSYVideoManager.instance().setNeedMute(false);
    }

    /**
     * From here on every override is a plain pass-through that holds no state. To change what
     * happens for one of these events, change the VideoCallbacks helper named in its body.
     */
    @Override
    public void A(String str, Object... objArr) {
        VideoCallbacks.p(this, str, objArr);
    }

    @Override
    public void C(String str, Object... objArr) {
        VideoCallbacks.h(this, str, objArr);
    }

    @Override
    public void D(String str, Object... objArr) {
        VideoCallbacks.r(this, str, objArr);
    }

    @Override
    public void E(String str, Object... objArr) {
        VideoCallbacks.u(this, str, objArr);
    }

    @Override
    public void H(String str, Object... objArr) {
        VideoCallbacks.v(this, str, objArr);
    }

    @Override
    public void L(String str, Object... objArr) {
        VideoCallbacks.l(this, str, objArr);
    }

    @Override
    public void Q(String str, Object... objArr) {
        VideoCallbacks.g(this, str, objArr);
    }

    @Override
    public void R(String str, Object... objArr) {
        VideoCallbacks.m(this, str, objArr);
    }

    @Override
    public void S(String str, Object... objArr) {
        VideoCallbacks.i(this, str, objArr);
    }

    @Override
    public void T(String str, Object... objArr) {
        VideoCallbacks.s(this, str, objArr);
    }

    @Override
    public void U(String str, Object... objArr) {
        VideoCallbacks.e(this, str, objArr);
    }

    @Override
    public void X(String str, Object... objArr) {
        VideoCallbacks.w(this, str, objArr);
    }

    @Override
    public void Y(String str, Object... objArr) {
        VideoCallbacks.b(this, str, objArr);
    }

    @Override
    public void Z(String str, Object... objArr) {
        VideoCallbacks.f(this, str, objArr);
    }

    @Override
    public void d0(String str, Object... objArr) {
        VideoCallbacks.j(this, str, objArr);
    }

    @Override
    public void e0(String str, Object... objArr) {
        VideoCallbacks.t(this, str, objArr);
    }

    @Override
    public void m0(String str, Object... objArr) {
        VideoCallbacks.n(this, str, objArr);
    }

    @Override
    public void q0(String str, Object... objArr) {
        VideoCallbacks.d(this, str, objArr);
    }

    @Override
    public void r0(String str, Object... objArr) {
        VideoCallbacks.k(this, str, objArr);
    }

    @Override
    public void u(String str, Object... objArr) {
        VideoCallbacks.o(this, str, objArr);
    }

    @Override
    public void w(String str, Object... objArr) {
        VideoCallbacks.c(this, str, objArr);
    }

    /**
     * The helper letters do not match the event letters (y goes to a, w goes to c). Check the
     * pairing in each body before moving or renaming an override.
     */
    @Override
    public void y(String str, Object... objArr) {
        VideoCallbacks.a(this, str, objArr);
    }
}
