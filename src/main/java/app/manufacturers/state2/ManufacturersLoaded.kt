/*
 * Manufacturers state holding the loaded list of manufacturer items.
 */
package app.manufacturers.state2

import com.branerix.mobile.model.api.shared.ManufacturerDto

data class ManufacturersLoaded(val foldableItems: List<ManufacturerDto>) : ManufacturersState
