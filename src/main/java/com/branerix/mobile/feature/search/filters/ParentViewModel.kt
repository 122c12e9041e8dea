package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModel
import com.branerix.mobile.viewcontroller.ViewModelLazy
import com.branerix.mobile.viewcontroller.parentViewModel

/**
 * The view model that the parent controller holds, such as the filter view model of the filter
 * navigation controller; reading it fails when the parent has made none.
 */
internal fun <T : ViewModel> BaseViewController.findViewModelOfParent(): ViewModelLazy<T> =
    parentViewModel { error("The parent controller holds no view model") }
