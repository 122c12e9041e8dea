/*
 * Wraps a single TrackingRepository so it can be passed around as one value.
 */
package app.enummap

import app.di.TrackingRepository

class TrackingRepositoryHolder(val trackingRepository: TrackingRepository)
