package com.branerix.mobile.feature.normevio.show.details

import app.di.TrackingRepository

/**
 * Holds the repository that Controller.onNavIconClicked reaches through viewModel.trackingHelper.
 */
class TrackingHelper(
    val trackingRepository: TrackingRepository
)
