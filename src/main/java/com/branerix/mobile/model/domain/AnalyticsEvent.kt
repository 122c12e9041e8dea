/*
 * Lets code name TrackingEventName as AnalyticsEvent in the domain package.
 */
package com.branerix.mobile.model.domain

typealias AnalyticsEvent = TrackingEventName
