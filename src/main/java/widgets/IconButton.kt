package widgets

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import app.ui.navigation.NavigationState
import navbar.createImageView

/** An icon for the navigation bar; a click on it runs [onClick] with the clicked view. */
fun NavigationState.iconButton(context: Context, @DrawableRes imageRes: Int, onClick: (View) -> Unit): View =
    createImageView(context, imageRes).apply {
        setOnClickListener { view -> onClick(view) }
    }
