/*
 * Final class with one static register method taking a Listener and a UiEvent; its body is empty.
 */
package app.listener;

import androidx.annotation.NonNull;

import app.event.UiEvent;

public final class ListenerHelper {

    public static void register(Listener listener, @NonNull UiEvent event) {
    }
}
