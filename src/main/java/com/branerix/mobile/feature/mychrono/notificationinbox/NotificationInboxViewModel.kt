/*
 * Loads inbox notifications into a state flow and keeps read flags current on clicks. Loading
 * starts as soon as the view model is built. A click marks the notification as seen in the
 * repository and swaps in a new content state. Item clicks also send an analytics event first.
 */
package com.branerix.mobile.feature.mychrono.notificationinbox

import com.branerix.mobile.model.api.response.NotificationInboxItemDto
import com.branerix.mobile.model.domain.AnalyticsEvent
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.analytics.NotificationBadgeStore
import app.di.TrackingRepository
import app.notifications.ContentState
import app.notifications.NotificationState
import app.notifications.SentinelImpl
import app.notifications.fetchNotifications
import app.notifications.markSingleNotificationAsSeen
import app.notifications.viewStateUpdateCoroutine
import tracking.trackScreen

class NotificationInboxViewModel : ViewModel() {
	val notificationInboxRepository: NotificationBadgeStore by inject()
	val localizationRepository: LocalizationRepository by inject()
	private val trackingRepository: TrackingRepository by inject()
	/**
	 * Holds the sentinel state until the first fetch emission replaces it.
	 */
	val _viewState = MutableStateFlow<NotificationState>(SentinelImpl.instance)
	val viewState: StateFlow<NotificationState> = _viewState.asStateFlow()
	
	init {
		fetch()
	}
	
	/**
	 * Each emission from the request flow goes to viewStateUpdateCoroutine together with this view
	 * model. Collection runs in viewModelScope, so it stops when that scope ends.
	 */
	private fun fetch() {
		val flow = requestFlow(notificationInboxRepository) { it.fetchNotifications() }
		flow.onEach { viewStateUpdateCoroutine(this, it) }.launchIn(viewModelScope)
	}
	private fun onClickAction(item: NotificationInboxItemDto) {
		notificationInboxRepository.markSingleNotificationAsSeen(item.id)
		val content = viewState.value as ContentState
		// The state is rebuilt with a new list, not changed in place, so collectors see the
		// change. For example, with ids 1 and 2 both unread, clicking 2 gives 1 unread and 2 read.
		// Every entry whose id matches is updated.
		_viewState.value = ContentState(content.notifications.map {
			if (it.id == item.id) {
				it.copy(unread = false)
			} else {
				it
			}
		})
	}
	
	fun onButtonClick(item: NotificationInboxItemDto) {
		onClickAction(item)
	}
	fun onItemClick(item: NotificationInboxItemDto) {
		// The tile interaction is tracked with the item's own tracking context before the item is
		// marked as seen.
		trackingRepository.trackEvent(AnalyticsEvent.interactTile) {
			tracking = TrackingEventType(item.trackingContext)
			action = TrackingType.click
		}
		onClickAction(item)
	}
	
	fun trackScreen() {
		trackingRepository.trackScreen(TrackingScreen.NOTIFICATIONS)
	}
}
