/*
 * Sends the held caliber info update request through the given edit API and returns the call's
 * result.
 */
package app.analytics

import api.request.NormeVioUpdateCaliberInfoRequest
import app.api.NormeVioEditApi

internal class ResourceLoader(val sink: NormeVioUpdateCaliberInfoRequest) {
    suspend operator fun invoke(api: NormeVioEditApi) =
        api.updateCaliberInfo(sink)
}
