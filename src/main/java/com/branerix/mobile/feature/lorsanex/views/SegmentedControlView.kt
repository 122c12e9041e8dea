/*
 * A two-option switch with a thumb that slides between a left and a right segment. The side can
 * change in three ways: by calling moveTo, by tapping outside the thumb, or by dragging the thumb
 * far enough. A tap or drag reports the change by calling performClick on the text of the other
 * side. Two colour animators blend between two colours. refreshAnimatorListeners connects them to
 * the two callbacks, based on the side the switch has settled on. Calls to moveTo made before the
 * first layout with a real width are stored and run after it.
 */
package com.branerix.mobile.feature.lorsanex.views

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import animation.SettleAnimatorListener
import colors.ResourceColors
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedTextView
import kotlin.math.abs
import app.chrono.ui.inflateView
import ui.setClickAction
import app.normevio.ui.FunctionAnimatorUpdateListener
import widgets.SegmentPosition
import app.normevio.ui.SegmentedControlAnimatorListener
import app.normevio.ui.SegmentedControlCallback

class SegmentedControlView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val thumb: FrameLayout
    val textLeft: LocalizedTextView
    val textRight: LocalizedTextView
    /**
     * The settled side. An animated moveTo updates it right away, before the thumb reaches that
     * side.
     */
    internal var position: SegmentPosition = SegmentPosition.LEFT
    private var disabled = false
    /**
     * Read together with animatingToRight to hold off re-connecting the colour listeners while a
     * move is running.
     */
    internal var animatingToLeft = false
    internal var animatingToRight = false

    /** Whether an animator of the whole control runs. */
    internal var isAnimating = false

    /**
     * These two callbacks are the update targets that refreshAnimatorListeners hands to the colour
     * animators.
     */
    private val leftCallback = SegmentedControlCallback(this, 0)
    private val rightCallback = SegmentedControlCallback(this, 1)

    private var dragging = false
    private var pressedInside = false
    private var laidOut = false
    private var directionChecked = false
    private var downX = 0f
    /**
     * Stores only the latest moveTo asked for before layout. Each new early call replaces the one
     * before it.
     */
    private var pendingPosition: (() -> Unit)? = null
    private var downY = 0f
    /**
     * Half of the inner width, set at first layout. For example, a width of 300 with 10 of padding
     * on each side gives (300 - 20) / 2 = 140.
     */
    private var thumbTravel = 0f
    /**
     * Total horizontal movement of a touch that did not start on the thumb. It tells a tap apart
     * from a swipe.
     */
    private var accumulatedDx = 0f
    var onSettledToLeft: (() -> Unit)? = null
    var onSettledToRight: (() -> Unit)? = null
    /**
     * Loaded lazily, because resources are read only when the first touch is released.
     */
    private val touchBias by lazy {
        resources.getDimension(R.dimen.dimen_10)
    }
    private val leftAnimator: ValueAnimator
    private val rightAnimator: ValueAnimator

    init {
        inflateView(R.layout.segmented_control_view)
        thumb = findViewById(R.id.thumb)
        textLeft = findViewById(R.id.text_left)
        // The two text views get callbacks 2 and 3. The touch handler fires them through
        // performClick.
        textLeft.setClickAction(SegmentedControlCallback(this, 2))
        textRight = findViewById(R.id.text_right)
        textRight.setClickAction(SegmentedControlCallback(this, 3))
        // leftAnimator goes from bg_white02 to app_green, and rightAnimator goes the other way.
        // ArgbEvaluator blends each colour channel on its own instead of interpolating the packed
        // integer.
        val lightGrey: Int = ResourceColors.getColor(context, R.color.app_green)
        val bgGrey: Int = ResourceColors.getColor(context, R.color.bg_white02)
        leftAnimator = ValueAnimator.ofInt(bgGrey, lightGrey).apply {
            setEvaluator(ArgbEvaluator())
            addListener(SegmentedControlAnimatorListener(this@SegmentedControlView, 0))
        }
        rightAnimator = ValueAnimator.ofInt(lightGrey, bgGrey).apply {
            setEvaluator(ArgbEvaluator())
            addListener(SegmentedControlAnimatorListener(this@SegmentedControlView, 1))
        }
        // Connects the listeners for the starting side, which is LEFT.
        refreshAnimatorListeners()

        // Any relayout re-connects the listeners to the current side, as long as no move is
        // running.
        viewTreeObserver.addOnGlobalLayoutListener {
            // Don't re-register listeners mid-animation
            if (!animatingToLeft && !animatingToRight) {
                refreshAnimatorListeners()
            }
        }

        // Once a real width is measured, the thumb's travel is one of the two segments and a
        // moveTo asked for before then runs.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    laidOut = true
                    // Only runs once measuredWidth is above 0, so thumbTravel is never computed
                    // from an unmeasured width of zero.
                    thumbTravel = (measuredWidth - paddingLeft - paddingRight) / 2f
                    pendingPosition?.invoke()
                    pendingPosition = null
                }
            }
        })
    }

    /**
     * The side opposite the settled one. Drags and taps move toward it.
     */
    private val inverseSettlePosition: SegmentPosition
        get() = if (position == SegmentPosition.RIGHT) SegmentPosition.LEFT else SegmentPosition.RIGHT

    /**
     * A colour animator stopped: once neither direction animates, the listeners are re-routed to
     * the settled side.
     */
    internal fun onAnimationStopped() {
        if (!animatingToLeft && !animatingToRight) {
            refreshAnimatorListeners()
        }
    }

    // Routes the color animators to the text views according to the settled side.
    internal fun refreshAnimatorListeners() {
        // Clears the old listeners first, so each animator drives exactly one callback after
        // re-connecting.
        leftAnimator.removeAllUpdateListeners()
        rightAnimator.removeAllUpdateListeners()

        // On LEFT, leftAnimator drives rightCallback and rightAnimator drives leftCallback. On
        // RIGHT, each animator drives the callback with the matching name.
        if (position == SegmentPosition.LEFT) {
            leftAnimator.addUpdateListener(FunctionAnimatorUpdateListener(rightCallback, 0))
            rightAnimator.addUpdateListener(FunctionAnimatorUpdateListener(leftCallback, 1))
        } else {
            leftAnimator.addUpdateListener(FunctionAnimatorUpdateListener(leftCallback, 2))
            rightAnimator.addUpdateListener(FunctionAnimatorUpdateListener(rightCallback, 3))
        }
    }

    /**
     * How far the thumb has already moved toward the given side, as a share of thumbTravel. For
     * example, with travel 140 and translationX 35 the ratio is 0.25, which is 0.25 toward RIGHT
     * and 0.75 toward LEFT.
     */
    private fun positionFraction(position: SegmentPosition): Float {
        return (thumb.translationX / thumbTravel).let {
            when (position) {
                SegmentPosition.LEFT -> {
                    1f - it
                }
                SegmentPosition.RIGHT -> {
                    it
                }
            }
        }
    }

    fun moveTo(position: SegmentPosition, animate: Boolean, triggerCallback: Boolean) {
        // Before layout, thumbTravel is still 0, so the request is stored and replayed from the
        // layout listener.
        if (!laidOut) {
            pendingPosition = {
                moveTo(position, animate, triggerCallback)  // re-call recursively once ready
            }
            return
        }
        // Asking for the side already set does nothing, and no callback fires.
        if (position == this.position) return
        if (disabled) return

        val to = when (position) {
            SegmentPosition.LEFT -> 0f
            SegmentPosition.RIGHT -> thumbTravel
        }

        if (animate) {
            // The duration shrinks with the distance already covered. A thumb resting on the other
            // side gets the full 150 ms, and a thumb dragged halfway gets 75 ms.
            val duration = (150 * (1f - positionFraction(position))).toLong()

            val animator = ObjectAnimator.ofFloat(thumb, "translationX", thumb.translationX, to).apply {
                this.duration = duration
            }

            leftAnimator.duration = duration
            rightAnimator.duration = duration

            val fraction = positionFraction(position)
            // All three animators start at the same fraction, so the colours stay in step with the
            // thumb.
            animator.setCurrentFraction(fraction)
            leftAnimator.setCurrentFraction(fraction)
            rightAnimator.setCurrentFraction(fraction)

            // triggerCallback is passed to the listener rather than acted on here.
            animator.addListener(
                SettleAnimatorListener(
                    this,
                    triggerCallback
                )
            )

            animator.start()
            leftAnimator.start()
            rightAnimator.start()

            // Setting the side before the animation ends makes a repeated moveTo to the same side
            // return early.
            this.position = position
        } else {
            when (position) {
                SegmentPosition.LEFT -> {
                    if (triggerCallback) {
                        onSettledToLeft?.invoke()
                    }

                    // With no animation, the colours jump to the end of the animators: 1 on either
                    // side, since the listeners still follow the previous side.
                    leftAnimator.setCurrentFraction(1f)
                    rightAnimator.setCurrentFraction(1f)
                }
                SegmentPosition.RIGHT -> {
                    if (triggerCallback) {
                        onSettledToRight?.invoke()
                    }

                    leftAnimator.setCurrentFraction(1f)
                    rightAnimator.setCurrentFraction(1f)
                }
            }
            // Without animation, the thumb jumps straight there and the listeners are re-connected
            // for the new side at once.
            thumb.translationX = to
            this.position = position
            refreshAnimatorListeners()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch is taken from the child text views. They react only to the performClick
        // calls made in onTouchEvent.
        return true
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (disabled) {
            return false
        }

        if (event != null) {
            when (event.actionMasked) {
                // Remember where the touch started and whether it hit the thumb.
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // The thumb moves only by translation, so the hit test shifts its layout
                    // bounds by translationX.
                    if (event.x > thumb.left + thumb.translationX && event.x < thumb.right + thumb.translationX && event.y > thumb.top && event.y < thumb.bottom) {
                        // Stops parent views from taking the gesture while the thumb is being
                        // dragged.
                        requestDisallowInterceptTouchEvent(true)
                        pressedInside = true
                    }

                    // The control must claim ACTION_DOWN, or it receives no later move or up
                    // events.
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - downX
                    val deltaY = event.y - downY

                    // The direction is decided only once, on the first move where both deltas are
                    // nonzero. For example, dx 8 and dy 3 counts as horizontal. A mostly vertical
                    // move gives the gesture back to the parents.
                    if (!directionChecked && deltaX != 0f && deltaY != 0f) {
                        directionChecked = abs(deltaX) > abs(deltaY)
                        if (!directionChecked) {
                            requestDisallowInterceptTouchEvent(false)
                            pressedInside = false
                            dragging = false
                            return true
                        }
                    }

                    if (pressedInside) {
                        dragging = true
                        // downX is reset on every move, so deltaX is the movement since the last
                        // frame. The thumb position is kept between 0 and thumbTravel.
                        thumb.translationX += deltaX

                        if (thumb.translationX < 0f) {
                            thumb.translationX = 0f
                        }
                        if (thumb.translationX > thumbTravel) {
                            thumb.translationX = thumbTravel
                        }

                        // While dragging, both colour animators follow how far the thumb has moved
                        // toward the other side.
                        leftAnimator.setCurrentFraction(
                            positionFraction(inverseSettlePosition))
                        rightAnimator.setCurrentFraction(
                            positionFraction(inverseSettlePosition))
                    } else {
                        // Adds up the movement frame by frame, since downX moves along with the
                        // finger.
                        accumulatedDx += event.x - downX
                    }
                    downX = event.x // track delta each frame
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        pressedInside = false
                        dragging = false
                        downX = 0f

                        when {
                            // Dragged far enough to the right
                            (thumb.translationX > (thumbTravel * 0.215)) && position == SegmentPosition.LEFT -> {
                                textRight.performClick()
                            }
                            // Dragged far enough to the left
                            ((thumbTravel - thumb.translationX) > (thumbTravel * 0.215)) && position == SegmentPosition.RIGHT -> {
                                textLeft.performClick()
                            }
                            // Return to original side
                            else -> {
                               // A drag that was too short animates the thumb back to its settled
                               // side.
                               settleThumb()
                            }
                        }
                    } else {
                        // A short touch outside the thumb, moving no more than touchBias, switches
                        // to the other side wherever it landed.
                        if (abs(accumulatedDx) <= touchBias && !pressedInside) {
                            when (inverseSettlePosition) {
                                SegmentPosition.RIGHT -> {
                                    textRight.performClick()
                                }
                                SegmentPosition.LEFT -> {
                                    textLeft.performClick()
                                }
                            }
                        }
                    }
                    // Gesture state is reset after every release, whichever branch ran.
                    pressedInside = false
                    directionChecked = false
                    downX = 0f
                    downY = 0f
                    accumulatedDx = 0f
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Only a gesture that involved the thumb is reset and settled back.
                    if (pressedInside || dragging) {
                        pressedInside = false
                        dragging = false
                        downX = 0f
                        downY = 0f
                        accumulatedDx = 0f
                        directionChecked = false
                        settleThumb()
                    }
                }
            }
        }

        // Also reached by ACTION_CANCEL and any action not handled above.
        return super.onTouchEvent(event)
    }

    private fun settleThumb() {
        // When the thumb already rests on its settled side there is nothing to animate. Otherwise
        // the thumb and the colours run back over 100 ms.
        if (thumb.translationX != (if (position == SegmentPosition.LEFT) 0f else thumbTravel)) {
            val to = when (position) {
                SegmentPosition.LEFT -> 0f
                SegmentPosition.RIGHT -> thumbTravel
            }
            val animator = ObjectAnimator.ofFloat(thumb, "translationX", thumb.translationX, to).apply {
                duration = 100L
                // A 100 ms return animation. The colour animators play backwards over the same
                // time.
                addListener(SegmentedControlAnimatorListener(this@SegmentedControlView, 2))
            }
            animator.start()
            leftAnimator.apply {
                duration = 100L
                reverse()
            }
            rightAnimator.apply {
                duration = 100L
                reverse()
            }
        }
    }
}
