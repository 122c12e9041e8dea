/*
 * Holds a tracking repository and exposes it as a public property.
 */
package com.branerix.mobile.feature.search.filters

import app.di.TrackingRepository

class FilterTracker(val trackingRepository: TrackingRepository)
