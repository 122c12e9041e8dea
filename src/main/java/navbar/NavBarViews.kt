@file:JvmName("NavBarViews")

package navbar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.ui.navigation.NavigationState

/**
 * An image for the navigation bar; a click on it is passed to the descriptor's onStateChange.
 */
@JvmName("createImageViewFor")
fun NavigationState.createImageView(context: Context, @DrawableRes drawableRes: Int): View =
    ImageView(context).apply {
        setImageResource(drawableRes)
        setOnClickListener { view -> onStateChange?.invoke(view) }
    }

fun createImageView(descriptor: NavigationState, context: Context, @DrawableRes drawableRes: Int): View =
    descriptor.createImageView(context, drawableRes)

/**
 * A text button for the navigation bar: the full bar height, its text centred; [onClick] gets the
 * clicked view.
 */
@JvmName("createTextButtonFor")
fun NavigationState.createTextButton(context: Context, text: String?, onClick: ((View) -> Unit)?): View =
    TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )
        isClickable = true
        this.text = text
        onClick?.let { click -> setOnClickListener { view -> click(view) } }
        textSize = 16.0f
        gravity = Gravity.CENTER
    }

fun createTextButton(descriptor: NavigationState, context: Context, text: String?, onClick: ((View) -> Unit)?): View =
    descriptor.createTextButton(context, text, onClick)
