/*
 * Scan-result state for no usable match: image path, response and feedback-module flag.
 */
package app.lorsanex

import com.branerix.mobile.model.api.response.LorsaNexResponse

internal data class NoMatch(
    val filePath: String,
    val response: LorsaNexResponse,
    val showFeedbackModule: Boolean
) : NormeVioState()
