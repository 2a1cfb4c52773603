package model;

import app.model.UserProfile;
import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

public class ChatUser extends UserProfile {
    /**
     * Maps the red_dot key and stays false when the payload omits it.
     */
    @SerializedName("red_dot")
    private boolean redDot;

    public boolean isRedDot() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return this.redDot;
    }

    public void setRedDot(boolean redDot) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.redDot = redDot;
    }
}
