/*
 * Holds the one NormeVioUpdateCaseInfoRequest that serves as this screen's parameters, behaving
 * like a one-field data class.
 */
package app.animation2

import api.request.NormeVioUpdateCaseInfoRequest

/**
 * Equality and hash depend only on initialRequestModel. toString prints
 * EditNormeVioItemCaseDataViewModelParameters rather than this class name.
 */
public class CaseDataParameters(val initialRequestModel: NormeVioUpdateCaseInfoRequest) { 
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaseDataParameters) return false
        // Uses the request's own equals, so equality is only as deep as that type defines it.
        if (this.initialRequestModel != other.initialRequestModel) return false
        return true
    }
    
    override fun hashCode(): Int {
        // Must stay in step with equals, so that equal requests always give equal hashes.
        return this.initialRequestModel.hashCode()
    }
    
    override fun toString(): String {
        // The request is embedded through its own toString.
        return "EditNormeVioItemCaseDataViewModelParameters(initialRequestModel=" + initialRequestModel +
                ')'
    }
}
