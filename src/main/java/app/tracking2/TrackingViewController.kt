package app.tracking2

import app.di.TrackingRepository
import com.branerix.mobile.viewcontroller.BaseViewModel

/**
 * The repository is a public val, so callers can reach it directly.
 */
class TrackingViewController(
    val trackingRepository: TrackingRepository
): BaseViewModel()
