@file:JvmName("NavBarViews")

package navbar

import android.content.Context
import android.view.View
import android.widget.ImageView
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
