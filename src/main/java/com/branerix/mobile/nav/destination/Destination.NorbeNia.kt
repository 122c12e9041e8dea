package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable

/**
 * Carries no arguments; as a data object, equality and toString follow its name.
 */
@Serializable data object NorbeNia : Destination
