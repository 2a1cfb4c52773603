/*
 * Creates MutableStateFlows seeded with an initial value and launches a coroutine that is handed
 * the flow, either in a supervisor scope or in a lifecycle owner's scope. Each builder returns its
 * flow at once, while the action runs later on the chosen dispatcher. The lifecycle variants wrap
 * collection in repeatOnLifecycle, so work pauses below the minimum state.
 */
package msry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

inline fun <reified T> createFlow(
    data: T,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    viewModelScope: CoroutineScope = createScope(),
    crossinline action: suspend CoroutineScope.(MutableStateFlow<T>) -> Unit = {}
): MutableStateFlow<T> {
    val flow = MutableStateFlow(data)
    viewModelScope.launch(dispatcher) { action(flow) }
    return flow
}

/**
 * SupervisorJob keeps one failing child from cancelling other coroutines launched in the same
 * scope.
 */
fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob())

inline fun <reified T> createFlowWithState(
    data: T,
    owner: LifecycleOwner,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend CoroutineScope.(MutableStateFlow<T>) -> Unit = {}
): MutableStateFlow<T> {
    val flow = MutableStateFlow(data)
    owner.lifecycleScope.launch(dispatcher) {
        // The block is cancelled when the lifecycle falls below minActiveState and restarted on
        // return, and the StateFlow then replays its current value.
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            // Each emission hands the whole flow to the action, not the emitted value
            flow.collect { action(this, flow) }
        }
    }
    return flow
}

fun <T> Flow<T>.collectWithLifecycle(
    owner: LifecycleOwner,// 生命周期持有者
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED, // 生命周期状态（默认在 Started/Resumed 状态收集）
    action: suspend CoroutineScope.(T) -> Unit
) {
    owner.lifecycleScope.launch {
        // 绑定生命周期，仅在指定状态下收集
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            // A cold upstream flow is collected again from its start on each restart.
            this@collectWithLifecycle.collect { action(this, it) }
        }
    }
}
