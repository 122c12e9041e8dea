/*
 * Names CatalogState, the messenger overview filter, also as MessengerFilter.
 */
package com.branerix.mobile.model.domain

typealias MessengerFilter = CatalogState
