/*
 * Holds the scanned image and products for the screen, and takes its tracking methods from a
 * ScanResultTracker built from the origin and repository.
 */
package com.branerix.mobile.feature.watchscannerresult.other

import android.net.Uri
import app.model.shared.CameraOrigin
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.viewcontroller.ViewModel
import app.di.TrackingRepository
import app.search.tracking.ProductTracking
import app.search.tracking.ScanResultTracker

/**
 * origin and trackingRepository are not kept as properties; only the tracker delegate uses them.
 */
class LorsaNexOtherProductViewModel(
    origin: CameraOrigin,
    val scannedImage: Uri,
    val selectedProduct: LorsaNexProduct,
    val similarProducts: List<LorsaNexProduct>,
    trackingRepository: TrackingRepository
) : ViewModel(), ProductTracking by ScanResultTracker(origin, trackingRepository)
