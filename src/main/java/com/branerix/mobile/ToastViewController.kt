/*
 * ViewModel holding the GlobalToastRepository; like any ViewModel, it survives configuration
 * changes.
 */
package com.branerix.mobile

import androidx.lifecycle.ViewModel as BaseViewModel
import app.di.GlobalToastRepository

class ToastViewController(
    val globalToastRepository: GlobalToastRepository
) : BaseViewModel()
