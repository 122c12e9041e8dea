package app.model.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * A catalogue product as the collection and sell flows show it. Every property may be missing.
 */
@Serializable
data class ProductDetailsDto(
    val caseSize: String? = null,
    val caseMaterial: String? = null,
    val dialColor: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val productId: Long? = null,
    val referenceNumber: String? = null,
    @Serializable(with = UriSerializer::class)
    val imageUri: Uri? = null,
)
