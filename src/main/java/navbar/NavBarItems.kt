package navbar

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import app.ui.navigation.NavAction
import app.ui.navigation.NavigationState

/**
 * An icon for the navigation bar, made like [createImageView].
 */
fun NavigationState.createNavBarIcon(context: Context, @DrawableRes drawableRes: Int): View =
    createImageView(context, drawableRes)

/**
 * The factory of the bar's left item, the descriptor's [NavigationState.onAction].
 */
var NavigationState.onLeftCall: NavAction?
    get() = onAction
    set(value) {
        onAction = value
    }
