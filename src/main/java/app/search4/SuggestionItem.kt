/*
 * Wraps a single API suggestion under the CtaInboxButtonStyle type.
 */
package app.search4

import com.branerix.mobile.model.api.response.Suggestion

data class SuggestionItem(
    val searchSuggestion: Suggestion
) : CtaInboxButtonStyle
