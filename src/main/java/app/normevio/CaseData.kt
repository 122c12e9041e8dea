/*
 * Wraps one case info request as OptionalData, and its toString labels it data.
 */
package app.normevio

import api.request.NormeVioUpdateCaseInfoRequest

data class CaseData(val caseInfo: NormeVioUpdateCaseInfoRequest) : OptionalData {
    override fun toString() = "CaseData(data=$caseInfo)"
}
