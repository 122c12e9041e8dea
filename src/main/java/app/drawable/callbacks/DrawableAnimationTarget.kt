/*
 * Keeps an ImageView's animatable drawable running only while the observed lifecycle is started.
 * onStart and onStop flip the started flag and re-apply it. Every drawable callback swaps the
 * drawable through setDrawableAndAnimate, which stops the old animation before it applies the flag
 * to the new one.
 */
package app.drawable.callbacks

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import imagetarget.DrawableTarget

/**
 * A target that starts/stops animatable drawables.
 */
class DrawableAnimationTarget(
    val imageView: ImageView
) : DrawableTarget, DefaultLifecycleObserver, DrawableCallback {

    /**
     * False until onStart, so a drawable set before the lifecycle starts stays stopped.
     */
    var started: Boolean = false

    override val drawable: Drawable?
        get() = imageView.drawable

    override fun onDrawableStart(drawable: Drawable?) {
        setDrawableAndAnimate(drawable)
    }

    override fun onDrawableEnd(drawable: Drawable?) {
        setDrawableAndAnimate(drawable)
    }

    override fun onDrawableChanged(drawable: Drawable?) {
        setDrawableAndAnimate(drawable)
    }

    /**
     * Does nothing when the current drawable is null or not Animatable.
     */
    fun updateAnimation() {
        val drawable = imageView.drawable as? Animatable ?: return
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    fun setDrawableAndAnimate(drawable: Drawable?) {
        // Stop the current animation before the drawable is replaced.
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    /**
     * Two targets are equal when they wrap the same ImageView, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableAnimationTarget && imageView == other.imageView
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }
}
