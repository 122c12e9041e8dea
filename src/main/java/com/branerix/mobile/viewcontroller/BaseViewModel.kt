package com.branerix.mobile.viewcontroller

/**
 * The view models name ViewModel as BaseViewModel.
 */
typealias BaseViewModel = ViewModel
