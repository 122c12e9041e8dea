/*
 * Serializable news item with an id, a blog, a link, a title and a thumbnail URL; its date goes
 * through a custom Date serializer and may be null.
 */
package app.model.shared

import java.util.Date
import com.branerix.mobile.model.serializer.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.NewsEntry")
data class NewsEntry(
    val id: Int,
    val blog: Blog,
    val link: String,
    val title: String,
    @Serializable(with = DateSerializer::class) val date: Date?,
    val thumbnailUrl: String,
)
