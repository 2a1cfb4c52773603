package app.modifier

import android.view.InputEvent
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

internal open class KeyEventModifier<T: InputEvent>(
    val onEvent: ((InputEvent) -> Boolean)?,
    val onPreEvent: ((InputEvent) -> Boolean)?,
    override val key: ProvidableModifierLocal<KeyEventModifier<T>>
) : ModifierLocalConsumer, ModifierLocalProvider<KeyEventModifier<T>> {
    /**
     * Provides itself under key, so descendant modifiers with the same key take it as their
     * parent.
     */
    override val value: KeyEventModifier<T>
        get() = this

    private var parent: KeyEventModifier<T>? = null

    /**
     * Calls the [onEvent] callback on this modifier with [event] and, if it does not consume it,
     * passes the event on to the parent modifier.
     */
    private fun dispatchOnEvent(event: T): Boolean {
        // Only an explicit true consumes the event. A null callback or false passes it on to the
        // parent.
        if(onEvent?.invoke(event) == true){
            return true
        }
        // The event bubbles from this modifier up to the root. A null parent ends the chain with
        // false.
        return parent?.dispatchOnEvent(event) ?: false
    }

    /**
     * Passes [event] to the parent modifier first and, if it is not consumed there, calls the
     * [onPreEvent] callback on this modifier.
     */
    private fun dispatchOnPreEvent(event: T): Boolean {
        // Pre-events run from the root down, so the outermost ancestor sees the event first.
        if(parent?.dispatchOnPreEvent(event) == true){
            return true
        }
        return onPreEvent?.invoke(event) ?: false
    }

    /**
     * Sends [event] through the pre-event callbacks and then, if still unconsumed, through the
     * event callbacks.
     *
     * @return true if the event is consumed by the [onPreEvent] or [onEvent] callbacks.
     */
    fun dispatchKeyEvent(event: T): Boolean {
        // The || short-circuits, so no onEvent callback runs once a pre-event handler has consumed
        // the event.
        val consumed = dispatchOnPreEvent(event)||dispatchOnEvent(event)
        if (consumed) {
            return true
        }
        return false
    }
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        // The nearest ancestor providing the same key, or null at the top.
        parent = with(scope) { key.current }
    }
}
