package navbarbuttons

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.ui.navigation.NavigationState

/** An icon for the navigation bar, without a click handler of its own. */
fun NavigationState.createIcon(context: Context, @DrawableRes imageRes: Int): AppCompatImageView =
    AppCompatImageView(context).apply {
        adjustViewBounds = true
        setImageResource(imageRes)
    }

/** An icon button for the navigation bar; a click on it runs [onClick] with the clicked view. */
fun NavigationState.createIconButton(
    context: Context,
    @DrawableRes imageRes: Int,
    onClick: (View) -> Unit,
): AppCompatImageView =
    createIcon(context, imageRes).apply {
        isClickable = true
        setOnClickListener { view -> onClick(view) }
    }
