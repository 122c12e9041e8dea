/*
 * Holds four update-screen configurations: a hard and a soft prompt for updating the app, and a
 * hard and a soft prompt for updating the operating system. Each is an AppUpdateDto that pairs a
 * button list with tracking data, and the tracking data's screen name and funnel step name the
 * same case. The soft variants add a secondary skip button after the primary one. All four are
 * built inside the object's initializer.
 */
package app.config

import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonDto
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonStyle
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateScreenTrackingDto

object AppUpdateButtons {
    /**
     * Kotlin runs this block once, on first access to AppUpdateButtons, so the four DTOs are
     * constructed at that point and not at program start.
     */
    init {
        // Hard app update: a single primary Store button, so only one action is listed.
        AppUpdateDto(
            buttons = listOf(
                AppUpdateButtonDto(
                    style = AppUpdateButtonStyle.Primary,
                    type = AppUpdateButtonType.Store,
                    label = "Update app",
                    tag = "update_now",
                ),
            ),
            tracking = AppUpdateScreenTrackingDto(
                screenName = "AppUpdateHard",
                funnelStep = "app/update/hard"
            )
        )

        // Soft app update: the same Store button plus a secondary Skip button tagged
        // continue_with_old_version. The primary keeps tag update_now in every case, so the tag
        // alone does not tell app and OS prompts apart; the button type does.
        AppUpdateDto(
            buttons = listOf(
                AppUpdateButtonDto(
                    style = AppUpdateButtonStyle.Primary,
                    type = AppUpdateButtonType.Store,
                    label = "Update app",
                    tag = "update_now",
                ),
                AppUpdateButtonDto(
                    style = AppUpdateButtonStyle.Secondary,
                    type = AppUpdateButtonType.Skip,
                    label = "Keep using old version",
                    tag = "continue_with_old_version",
                ),
            ),
            tracking = AppUpdateScreenTrackingDto(
                screenName = "AppUpdateSoft",
                funnelStep = "app/update/soft"
            )
        )

        // Hard OS update: like the hard app case, but the primary button's type is OsUpdate
        // instead of Store.
        AppUpdateDto(
            buttons = listOf(
                AppUpdateButtonDto(
                    style = AppUpdateButtonStyle.Primary,
                    type = AppUpdateButtonType.OsUpdate,
                    label = "Update OS",
                    tag = "update_now",
                ),
            ),
            tracking = AppUpdateScreenTrackingDto(
                screenName = "OSUpdateHard",
                funnelStep = "os/update/hard"
            )
        )

        // Soft OS update mirrors the soft app case with OsUpdate as the primary type, and its skip
        // button is identical to the one on the soft app screen.
        AppUpdateDto(
            buttons = listOf(
                AppUpdateButtonDto(
                    style = AppUpdateButtonStyle.Primary,
                    type = AppUpdateButtonType.OsUpdate,
                    label = "Update OS",
                    tag = "update_now",
                ),
                AppUpdateButtonDto(
                    style = AppUpdateButtonStyle.Secondary,
                    type = AppUpdateButtonType.Skip,
                    label = "Keep using old version",
                    tag = "continue_with_old_version",
                ),
            ),
            tracking = AppUpdateScreenTrackingDto(
                screenName = "OSUpdateSoft",
                funnelStep = "os/update/soft"
            )
        )
    }
}
