package com.branerix.mobile.feature.web

import android.net.Uri
import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

/**
 * A controller that let's you navigate to a website modally.
 */
class ModalWebNavigationController(uri: Uri, navigationIcon: NavigationIcon = NavigationIcon.Back) :
    FullScreenDialogNavigationController(Controller(uri, navigationIcon))
