// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): not the real library; written from the app's callers.
package com.google.firebase.messaging;

import java.util.Map;

/** A push message: its data map, the optional notification part and the sender. */
public class RemoteMessage {

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
    }

    private final String senderId;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String senderId, Map<String, String> data, Notification notification) {
        this.senderId = senderId;
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() { return data; }
    public Notification getNotification() { return notification; }
    public String getSenderId() { return senderId; }
}
