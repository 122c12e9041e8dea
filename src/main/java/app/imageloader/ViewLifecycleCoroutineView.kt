package app.imageloader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.coroutines.CoroutineContext

/**
 * [ConstraintLayout] that acts as a coroutine scope bound to the view's attach/detach lifecycle.
 */
abstract class ViewLifecycleCoroutineView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * A single scope is created with the view and serves every attach and detach cycle.
     */
    private val lifecycleCoroutineScope = ViewLifecycleScope()

    /**
     * Get the coroutine context from the lifecycle scope
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleCoroutineScope.coroutineContext

    /**
     * No parent job by default
     */
    open val parentJob: Job?
        get() = null

    /**
     * Get the view lifecycle job from the lifecycle scope
     */
    open val viewLifecycleJob: Job
        get() = lifecycleCoroutineScope.viewLifecycleJob()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onAttach runs after the superclass attach has finished.
        lifecycleCoroutineScope.onAttach()
    }

    override fun onDetachedFromWindow() {
        // onDetach runs before super, reversing the attach order, while the view is still
        // attached.
        lifecycleCoroutineScope.onDetach()
        super.onDetachedFromWindow()
    }
}
