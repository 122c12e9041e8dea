/*
 * Carries the case update request as an EditRoute for its section.
 */
package app.collection.update

import api.request.NormeVioUpdateCaseInfoRequest

data class CaseData(
    val data: NormeVioUpdateCaseInfoRequest
): EditRoute {
    override fun toString(): String = "CaseData(data=$data)"
}
