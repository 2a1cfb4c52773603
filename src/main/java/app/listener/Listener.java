/*
 * Callback interface with one method that receives a non-null UiEvent.
 */
package app.listener;

import androidx.annotation.NonNull;

import app.event.UiEvent;

public interface Listener {
    void onEvent(@NonNull UiEvent event);
}
