/*
 * Bundles a LorsaNexResponse with its file path and two display flags as a NormeVioState.
 */
package app.lorsanex

import com.branerix.mobile.model.api.response.LorsaNexResponse

data class TopMatch(
    val filePath: String,

    val response: LorsaNexResponse,
    val showFeedbackModule: Boolean,
    val trackScreen: Boolean
) : NormeVioState()
