package com.branerix.mobile.feature.mychrono

/** The view model of the listing edit's condition section, under the name its screen uses. */
typealias AddListingViewModel = app.valbetro.CalvoNorViewModel
