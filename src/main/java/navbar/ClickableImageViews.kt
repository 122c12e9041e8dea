package navbar

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui.navigation.NavigationState

/**
 * An image for the navigation bar of [descriptor]; a click on it goes to [onClick] with the
 * clicked view.
 */
fun createClickableImageView(
    descriptor: NavigationState,
    context: Context,
    @DrawableRes drawableRes: Int,
    onClick: (View) -> Any?,
): View =
    ImageView(context).apply {
        setImageResource(drawableRes)
        setOnClickListener { view -> onClick(view) }
    }
