package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable
import unnamed.AppDestination
import unnamed.DestinationMarker
import unnamed.DirectInTab
import unnamed.MainTab

sealed interface Destination {

    @Serializable
    data object Manufacturers : AppDestination

    @Serializable
    data object Info : AppDestination

    @Serializable
    data object MyChrono : AppDestination

    @DestinationMarker
    @Serializable
    data object MessengerOverview : AppDestination

    @DirectInTab(directIn = MainTab.MyChrono)
    @DestinationMarker
    @Serializable
    data class MessengerDetail(val communicationId: Long) : AppDestination

    @DestinationMarker
    @Serializable
    data class MarketMonitor(val referenceVariantId: Long? = null) : AppDestination

    @DestinationMarker
    @Serializable
    data class MarketMonitorClusterList(val saleIds: List<Long>) : AppDestination

    @DestinationMarker
    @Serializable
    data class MarketMonitorSaleDetails(val saleId: Long) : AppDestination

    @DestinationMarker
    @Serializable
    data object NotificationInbox : AppDestination

    @DestinationMarker
    @Serializable
    data object PasswordChange : AppDestination

    @DestinationMarker
    @Serializable
    data class PasswordRequest(val email: String) : AppDestination

    @Serializable
    data object InitialConsentPrompt : AppDestination

    @Serializable
    data object InitialConsentConfig : AppDestination
}
