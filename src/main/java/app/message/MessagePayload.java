package app.message;


import com.google.gson.annotations.SerializedName;

/**
 * Gson model. Keys absent from the JSON leave the fields null, so the getters may return null.
 */
public class MessagePayload {
    /**
     * Gson binds the JSON key "entity" here. The Java field can be renamed, but the string must
     * match the payload.
     */
    @SerializedName("entity")
    private MessageEntity entity;

    /**
     * Bound to the JSON key "ua"; changing this string breaks parsing of existing payloads.
     */
    @SerializedName("ua")
    private String ua;

    /**
     * Returns the entity.
     *
     * @return the entity value
     */
    public MessageEntity getEntity() {
        return entity;
    }

    /**
     * Returns the ua.
     */
    public String getUa() {
        return ua;
    }

    /**
     * Sets the value of entity.
     *
     * @param v the value to set
     */
    public void setEntity(MessageEntity v) {
        this.entity = v;
    }

    /**
     * Sets the new value for ua.
     *
     * @param v new value for ua.
     */
    public void setUa(String v) {
        this.ua = v;
    }

    /**
     * Entity describing a chat message action.
     */
    public static class MessageEntity {
        /**
         * The keys action, chatType, sender and version must match the JSON exactly. All of them
         * are read as strings.
         */
        @SerializedName("action")
        private String action;

        @SerializedName("chatType")
        private String chatType;

        @SerializedName("sender")
        private String sender;

        @SerializedName("version")
        private String version;

        /**
         * Returns the action.
         */
        public String getAction() {
            return action;
        }

        /**
         * Gets chat type.
         *  the chat type value
         */
        public String getChatType() {
            return chatType;
        }

        /**
         * Gets sender.
         *  the sender value
         */
        public String getSender() {
            return sender;
        }

        /**
         * Gets version.
         *  the version value
         */
        public String getVersion() {
            return version;
        }

        /**
         * Sets action.
         *
         * @param action the action value
         */
        public void setAction(String action) {
            this.action = action;
        }

        /**
         * sets the chat Type.
         *
         * @param chatType the chat Type value
         */
        public void setChatType(String chatType) {
            this.chatType = chatType;
        }

        /**
         * Sets sender.
         *
         * @param sender the sender value
         */
        public void setSender(String sender) {
            this.sender = sender;
        }

        /**
         * Sets version.
         *
         * @param version the version value
         */
        public void setVersion(String version) {
            this.version = version;
        }
    }
}
