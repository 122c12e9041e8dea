/*
 * An image view that shows whether the torch mode is anything other than OFF, through its
 * activated state. Writing state stores the value in a StateFlow. A coroutine started on attach to
 * the window collects that flow, and detaching cancels it. The flow always holds its latest value,
 * so a state set while detached is applied when the next collection starts.
 */
package com.branerix.mobile.feature.lorsanex.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.ViewLifecycleCoroutineScope
import app.scanner.TorchMode

class TorchView(
    context: Context, attrs: AttributeSet? ) : AppCompatImageView(context, attrs, 0), CoroutineScope {
    private val viewScope = ViewLifecycleCoroutineScope()
    /**
     * Reads and writes go straight to stateFlow, so the same value is seen by everything that
     * observes the flow.
     */
    var state: TorchMode get() = stateFlow.value
        set(torchState) { stateFlow.value = torchState }
    internal val stateFlow: MutableStateFlow<TorchMode> = MutableStateFlow(TorchMode.OFF)

    override val coroutineContext: CoroutineContext
        get() = viewScope.coroutineContext

    val parentJob: Job?
        get() = null

    val viewLifecycleJob: Job
        get() = viewScope.viewLifecycleJob

    init {
        isFocusable = true
        isClickable = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewScope.enableCoroutines()
        launch {
            // The view counts as activated for every mode except OFF.
            stateFlow.collect { isActivated = it != TorchMode.OFF }
        }
    }

    override fun onDetachedFromWindow() {
        // Coroutines are cancelled before the view is detached, so collection stops before the
        // view leaves the window.
        viewScope.cancelCoroutines()
        super.onDetachedFromWindow()
    }
}
