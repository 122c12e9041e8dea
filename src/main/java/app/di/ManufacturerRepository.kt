package app.di

import com.branerix.mobile.model.api.response.SearchManufacturer

/**
 * The watch manufacturers the search offers, looked up by id and by code.
 */
interface ManufacturerRepository {
    suspend fun loadItems(): List<SearchManufacturer>

    suspend fun hasItemWithId(watchItemId: Int?): Boolean

    suspend fun findIdByCode(brand: String): Int?

    /** Takes the manufacturers that were loaded elsewhere, for the lookups here. */
    suspend fun setUpManufacturerImages(manufacturers: List<SearchManufacturer>)
}
