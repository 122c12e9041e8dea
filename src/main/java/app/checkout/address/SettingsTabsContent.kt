/*
 * Captures every argument of ComposeHelpers.ProfileTabContent so the call can be replayed later as
 * a Function2 of Composer and flags. invoke passes the stored values unchanged, adds the Composer
 * it receives, and derives the two flag ints from changed and default.
 */
package app.checkout.address

import app.ui.compose5.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public class SettingsTabsContent : Function2<Composer, Int, Unit> {
    public val content: ContentState
    public val currentTab: FilterOption
    public val onMailChange: Function0<Unit>
    public val onPasswordRequest: Function0<Unit>
    public val onPasswordChange: Function0<Unit>
    public val onDeleteThirdPartyBinding: Function1<ThirdPartyBindingProvider, Unit>
    public val onShowPin: Function0<Unit>
    public val onChangePersonalDataClick: Function0<Unit>
    public val onChangeBillingAddressClick: Function0<Unit>
    public val onChangeDeliveryAddressClick: Function0<Unit>
    public val onLogout: Function0<Unit>
    public val onDeleteAccount: Function0<Unit>
    public val onTabChange: Function1<FilterOption, Unit>
    /**
     * changed and default are flag ints for ProfileTabContent, not UI state. Only changed gets bit
     * 0 set in invoke.
     */
    public val changed: Int
    public val default: Int

    /**
     * The arguments are positional, and many share the type Function0<Unit>. Swapping two of them
     * here or in invoke still compiles but wires the wrong action, for instance logout to
     * delete-account.
     */
    constructor(content: ContentState, currentTab: FilterOption, onMailChange: Function0<Unit>, onPasswordRequest: Function0<Unit>, onPasswordChange: Function0<Unit>, onDeleteThirdPartyBinding: Function1<ThirdPartyBindingProvider, Unit>, onShowPin: Function0<Unit>, onChangePersonalDataClick: Function0<Unit>, onChangeBillingAddressClick: Function0<Unit>, onChangeDeliveryAddressClick: Function0<Unit>, onLogout: Function0<Unit>, onDeleteAccount: Function0<Unit>, onTabChange: Function1<FilterOption, Unit>, changed: Int, default: Int) : super() {
        this.content = content
        this.currentTab = currentTab
        this.onMailChange = onMailChange
        this.onPasswordRequest = onPasswordRequest
        this.onPasswordChange = onPasswordChange
        this.onDeleteThirdPartyBinding = onDeleteThirdPartyBinding
        this.onShowPin = onShowPin
        this.onChangePersonalDataClick = onChangePersonalDataClick
        this.onChangeBillingAddressClick = onChangeBillingAddressClick
        this.onChangeDeliveryAddressClick = onChangeDeliveryAddressClick
        this.onLogout = onLogout
        this.onDeleteAccount = onDeleteAccount
        this.onTabChange = onTabChange
        this.changed = changed
        this.default = default
    }

    public override operator fun invoke(p1: Composer, p2: Int) {
        // The argument order must match ProfileTabContent's parameters exactly. The last two
        // arguments are changed with bit 0 set (4 becomes 5) and default, and each goes through
        // updateChangedFlags.
        ComposeHelpers.ProfileTabContent(content, currentTab, onMailChange, onPasswordRequest, onPasswordChange, onDeleteThirdPartyBinding, onShowPin, onChangePersonalDataClick, onChangeBillingAddressClick, onChangeDeliveryAddressClick, onLogout, onDeleteAccount, onTabChange, p1, updateChangedFlags(changed or 1), updateChangedFlags(default))
    }
}
