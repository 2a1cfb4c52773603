/*
 * Adds a red-dot flag, read from the JSON key "red_dot", to the shared user profile.
 */
package model;

import app.model.UserProfile;

import com.google.gson.annotations.SerializedName;

public class ChatUser extends UserProfile {
    @SerializedName("red_dot")
    private boolean redDot;

    public boolean isRedDot() {
        return this.redDot;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }
}
