package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable

/**
 * The root Destination entry for each of the bottom navigation menu items, paired with the
 * Destination that is its start route.
 */
sealed interface BottomNavigationDestination : Destination {

    /**
     * Screen shown first when this tab opens. It is a different object from the tab itself, so the
     * tab root and its first screen stay separate destinations.
     */
    val startDestination: Destination

    @Serializable
    data object DiscoverTab : BottomNavigationDestination {
        override val startDestination = Destination.Discover
    }

    @Serializable
    data object FavoritesTab : BottomNavigationDestination {
        override val startDestination = Destination.Favorites
    }

    @Serializable
    data object NorbeNiaTab : BottomNavigationDestination {
        override val startDestination = Destination.NorbeNia
    }

    @Serializable
    data object NormeVioTab : BottomNavigationDestination {
        override val startDestination = Destination.NormeVio
    }

    @Serializable
    data object MyChronoTab : BottomNavigationDestination {
        override val startDestination = Destination.MyChrono
    }
}
