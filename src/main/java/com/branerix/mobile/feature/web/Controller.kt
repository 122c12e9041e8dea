/*
 * A web controller that replaces the navigation bar action with an icon view showing back or
 * close.
 */
package com.branerix.mobile.feature.web

import android.net.Uri
import com.branerix.mobile.R
import navbar.createImageView
import app.ui.navigation.NavigationState

internal class Controller(uri: Uri, private val navigationIcon: NavigationIcon = NavigationIcon.Back) :
    WebController(uri) {

    override fun getNavBarDescriptor(): NavigationState {
        // Changes the descriptor built by the base class instead of making a new one, so its other
        // settings stay.
        return super.getNavBarDescriptor().also {
            it.onAction = { context ->
                val drawableRes = when (navigationIcon) {
                    NavigationIcon.Back -> R.drawable.ic_nav_back
                    NavigationIcon.Cancel -> R.drawable.ic_nav_close
                }

                createImageView(it, context, drawableRes)
            }
        }
    }
}
