package com.branerix.mobile

import com.branerix.mobile.viewcontroller.BaseViewModel
import app.di.GlobalToastRepository

/**
 * A view model that only exposes GlobalToastRepository. It is obtained through
 * activityLazyProvider.
 */
class ToastViewController(
    val globalToastRepository: GlobalToastRepository
) : BaseViewModel()
