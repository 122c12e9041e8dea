/*
 * Shows a full-screen image pager as a Compose view, backed by a DetailViewModel that gets the
 * ImagePagerData passed in. A back press dismisses the controller, and the navigation bar
 * descriptor inherited from the base class is marked inactive.
 */
package com.branerix.mobile.feature.imageviewer

import android.content.Context
import com.branerix.mobile.model.domain.ImagePagerData
import com.branerix.mobile.viewcontroller.ViewController
import app.addetail.di.DetailViewModel
import app.ui.navigation.NavigationState
import navigation.dismissController

public class FullScreenImagePagerController(data: ImagePagerData) : ViewController() {
    public val viewModel by viewModels<DetailViewModel> { data }

    public override fun createView(context: Context) = createComposeView(context) {
        ImagePager(viewModel = viewModel)
    }

    public override fun backPressed(): Boolean {
        dismissController()
        // Returning true reports the back press as handled here.
        return true
    }

    public override fun getNavBarDescriptor(): NavigationState = super.getNavBarDescriptor().apply {
        isActive = false
    }
}
