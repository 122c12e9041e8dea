/*
 * Implements NotificationBadgeRepository on KoinComponentBase, exposing the inbox API and an
 * ImageRepository as badgeUpdateEventsDatasource, both public.
 */
package app.analytics

import app.api.NotificationInboxApi
import app.callbacks3.ImageRepository
import app.di.NotificationBadgeRepository

class NotificationBadgeStore(
    val notificationInboxApi: NotificationInboxApi,
    val badgeUpdateEventsDatasource: ImageRepository,
) : KoinComponentBase(), NotificationBadgeRepository
