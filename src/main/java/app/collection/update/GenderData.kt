/*
 * Carries the gender update request as an EditRoute for the gender section.
 */
package app.collection.update

import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest

data class GenderData(
    val data: NormeVioUpdateGenderRequest
): EditRoute {
    override fun toString(): String = "GenderData(data=$data)"
}
