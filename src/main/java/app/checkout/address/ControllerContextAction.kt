/*
 * Picks, from kind, one feature controller's factory that builds a navigation-bar element for the
 * given Context. Every branch passes along the NavigationState held at construction. One instance
 * is fixed to one kind, so the same object yields the same controller's element on every call. The
 * result is returned as Any?, so callers must cast it to the type that factory produces.
 */
package app.checkout.address

import android.content.Context
import app.dorsavel.ui.DorsaVelComposables
import app.ui.navigation.NavigationState
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.feature.profile.email.EmailChangeConfirmationController
import com.branerix.mobile.feature.profile.email.EmailChangeFormController
import com.branerix.mobile.feature.profile.password.ChangePasswordController
import com.branerix.mobile.feature.profile.password.ChangePasswordSuccessController
import com.branerix.mobile.feature.profile.password.PasswordRequestController
import com.branerix.mobile.feature.profile.pin.PinController
import com.branerix.mobile.feature.search.filters.FilterGroupController
import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataController
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointController

public class ControllerContextAction : Function1<Context, Any?> {
    public val kind: Int
    public val navigationState: NavigationState

    /**
     * The parameter order is navigationState first and then kind, while the fields are declared
     * the other way round.
     */
    constructor(navigationState: NavigationState, kind: Int) : super() {
        this.kind = kind
        this.navigationState = navigationState
    }

    public override operator fun invoke(p1: Context): Any? {
        // Kinds 0 to 11 each name one controller. Any other value, including a negative number or
        // 12 and above, falls to the else branch, so a mistyped kind gives the search-task element
        // instead of failing.
        when (kind) {
            0 -> {
                return ProfileController.createNavBarIcon(navigationState, p1)
            }
            1 -> {
                return LoginWebController.createNavBarImage(navigationState, p1)
            }
            2 -> {
                return EmailChangeConfirmationController.createNavBarIcon(navigationState, p1)
            }
            3 -> {
                return EmailChangeFormController.createNavBarIcon(navigationState, p1)
            }
            4 -> {
                return ChangePasswordController.createNavBarIcon(navigationState, p1)
            }
            5 -> {
                return ChangePasswordSuccessController.createNavBarIcon(navigationState, p1)
            }
            6 -> {
                return PasswordRequestController.createNavBarIcon(navigationState, p1)
            }
            7 -> {
                return PinController.createNavBarIcon(navigationState, p1)
            }
            8 -> {
                return AddNormeVioCustomItemOptionalDataController.createNavBarIcon(navigationState, p1)
            }
            9 -> {
                return FilterGroupController.createIconButton(navigationState, p1)
            }
            10 -> {
                // Kind 10 is the only branch that passes a third argument, a fixed integer id,
                // besides the state and the context.
                return DorsaVelComposables.createImageView(navigationState, p1, 2131231012)
            }
            11 -> {
                return EditNormeVioItemEntryPointController.createNavIcon(navigationState, p1)
            }
            else -> {
                return SearchTaskModificationController.createNavBarIcon(navigationState, p1)
            }
        }
    }
}
