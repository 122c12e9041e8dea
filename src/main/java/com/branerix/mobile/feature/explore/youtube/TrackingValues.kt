/*
 * Adds named tracking types and contexts to the companions of TrackingType and TrackingContext,
 * for the interaction events to set. Most getters build a new value from a fixed string on every
 * read. NormeVio, Edit and Delete instead return members that the companions already hold.
 */
package com.branerix.mobile.feature.explore.youtube

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

/*
 * The tracking types and contexts that the interaction events of the explore screens send.
 */

val TrackingType.Companion.ExploreVideos: TrackingType get() = TrackingType("explore_videos")
/**
 * Each getter is evaluated again on every read, so every use constructs a new TrackingType from
 * the same string.
 */
val TrackingType.Companion.BuyerProtection: TrackingType get() = TrackingType("buyer_protection")
val TrackingType.Companion.Profile: TrackingType get() = TrackingType("profile")
val TrackingType.Companion.SearchResults: TrackingType get() = TrackingType("search_results")
/**
 * Returns the companion's existing normeVio member rather than building a value from a string.
 */
val TrackingType.Companion.NormeVio: TrackingType get() = TrackingType.normeVio
val TrackingType.Companion.Banner: TrackingType get() = TrackingType("banner")
val TrackingType.Companion.Notifications: TrackingType get() = TrackingType("notifications")
val TrackingType.Companion.Teaser: TrackingType get() = TrackingType("teaser")
val TrackingType.Companion.Settings: TrackingType get() = TrackingType("settings")
val TrackingType.Companion.Share: TrackingType get() = TrackingType("share")
val TrackingType.Companion.Back: TrackingType get() = TrackingType("back")

/**
 * The contexts follow the same pattern: click, view and swipe come from strings.
 */
val TrackingContext.Companion.Click: TrackingContext get() = TrackingContext("click")
val TrackingContext.Companion.View: TrackingContext get() = TrackingContext("view")
val TrackingContext.Companion.Swipe: TrackingContext get() = TrackingContext("swipe")
/**
 * Edit and Delete return the companion's own edit and delete members.
 */
val TrackingContext.Companion.Edit: TrackingContext get() = TrackingContext.edit
val TrackingContext.Companion.Delete: TrackingContext get() = TrackingContext.delete
