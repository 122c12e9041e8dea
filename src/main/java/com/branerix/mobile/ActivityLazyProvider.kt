package com.branerix.mobile

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

// Lazily resolves the activity's ToastViewController through Koin.
internal fun ComponentActivity.activityLazyProvider(): Lazy<ToastViewController> = viewModel()
