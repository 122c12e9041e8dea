/*
 * Describes an "add" action on a watch as a WatchAction, with optional search hash, click position
 * and tracking data.
 */
package app.analytics

import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel

public data class AddAction(
    public val watchId: Long,
    public val searchHash: String?,
    public val clickPos: Int?,
    public val additionalTrackingData: ResponseTrackingClientDataModel?
) : WatchAction {

    /**
     * Labels the output "Add(" rather than using the class name, and lists the same four fields.
     */
    override fun toString(): String =
        "Add(watchId=$watchId, searchHash=$searchHash, clickPos=$clickPos, additionalTrackingData=$additionalTrackingData)"
}
