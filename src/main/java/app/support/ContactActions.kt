package app.support

import com.branerix.mobile.model.api.response.DealerPhoneNumber

/** What a contact option of the support page asks for. */
sealed interface ContactAction

/** Call the support line [phone]. */
data class PhoneAction(val phone: DealerPhoneNumber) : ContactAction

/** Show the account's PIN, which the support asks for on the phone. */
data object PinAction : ContactAction

/** Open the support's web page. */
data object WebAction : ContactAction

/** Open the frequently asked questions. */
data object FaqAction : ContactAction
