/*
 * Wraps the injected Q_2 so the dialog can read the notification state and report a denied
 * request, and tracks the screen under c_2.z and D0_2.g0.
 */
package com.branerix.mobile.feature.favorite.searchtasks.modification

import C.F1

import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.viewcontroller.ViewModel

import d7.Q_2
import d7.q0_2

import j3.c_2
import j3.h_2

import org.koin.core.component.inject

import z.d_2

class PushNotificationInfoViewModel : ViewModel() {

    private val notificationPermissionRepository
        by inject<Q_2>()
    private val trackingService by inject<h_2>()
    private val trackingRepository by inject<q0_2>()

    /**
     * Delegating to a property reference makes each read go through the repository's current value
     * instead of a copy taken at creation.
     */
    val areNotificationsEnabled by notificationPermissionRepository::areNotificationsEnabled

    val canAskForNotificationPermission
        get() = notificationPermissionRepository.i()

    fun isSearchTaskChannelEnabled() = notificationPermissionRepository.j()

    fun reportDeniedNotificationPermission() {
        notificationPermissionRepository.k()
    }

    fun trackScreen() {
        trackingService.m(d_2.p(c_2.z))
        trackingRepository.F1(D0_2.g0)
    }
}
