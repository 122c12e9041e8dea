/*
 * Names TrackingContext as TrackingEventType; both refer to one type.
 */
package com.branerix.mobile.model.domain

typealias TrackingEventType = TrackingContext
