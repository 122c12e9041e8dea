package com.branerix.mobile.feature.normevio.show.details

import common.TrackingRepository

/**
 * Holds the repository that Controller.onNavIconClicked reaches through viewModel.trackingHelper.
 */
class TrackingHelper(
    val trackingRepository: TrackingRepository
)
