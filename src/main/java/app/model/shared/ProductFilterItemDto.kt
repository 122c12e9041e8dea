package app.model.shared

import kotlinx.serialization.Serializable

/**
 * One value of a product search filter with its label and how many products carry it.
 */
@Serializable
sealed class ProductFilterItemDto {
    abstract val label: String
    abstract val count: Int

    @Serializable
    data class CaseDiameter(
        @JvmField val value: Double,
        override val label: String,
        override val count: Int,
    ) : ProductFilterItemDto()

    @Serializable
    data class CaseMaterial(
        @JvmField val value: String,
        override val label: String,
        override val count: Int,
        val previewUrl: String? = null,
    ) : ProductFilterItemDto()

    @Serializable
    data class DialColor(
        @JvmField val value: String,
        override val label: String,
        override val count: Int,
    ) : ProductFilterItemDto()
}
