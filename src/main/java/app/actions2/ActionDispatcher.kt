/*
 * Turns single-argument UI callbacks into calls on one shared action handler, with an integer
 * variant that decides how the incoming argument is cast and wrapped before it is forwarded. Each
 * instance is bound to one variant when it is built, and invoke casts the event to the type that
 * variant expects, so a mismatched argument throws ClassCastException. Most variants return Unit
 * whatever the handler returns. Variant 7 builds an ActionEmitter with the same handler and
 * variant to serve as a dismiss action.
 */
package app.actions2

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import com.branerix.mobile.model.api.shared.MessengerActionDto
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.CatalogState
import com.branerix.mobile.model.state.RequestResult
import app.communication.model.CommunicationClick
import app.communication.model.FilterSelectEvent
import app.communication.model.PcaClickEvent
import app.communication.model.SearchInputEvent
import app.contactform.CallingCodeSelect
import app.contactform.NameInput
import app.contactform.PhoneNumberClick
import app.contactform.SalutationSelect
import app.contactform.ToggleEmailAction
import app.contactform.TogglePhoneAction
import app.contactform.WhatsAppClick
import app.dealerdetails.FavoriteClick
import app.dealerdetails.ItemClick
import kotlinx.datetime.LocalDate
import app.messenger.ButtonClickAction
import app.messenger.ButtonClickEvent
import app.messenger.InputAction
import app.messenger.OpenAttachmentAction
import app.messenger.OpenUriAction
import app.messenger.UndoMessageTranslation
import app.model.shared.CallingCode
import app.model.shared.ThirdPartyAuthenticationBinding
import app.report.ChangeEmail
import app.report.ChangeMessage
import java.time.YearMonth
import java.util.Locale

// Single-argument callbacks; the variant selects which action is built from the argument
class ActionDispatcher(
    val onAction: (Any?) -> Any?,
    val variant: Int
) : (Any?) -> Any? {
    /**
     * Only variants 14 and 21 return the handler's result, and variant 21 also casts it to
     * Boolean, so its handler must return one.
     */
    override fun invoke(event: Any?): Any? {
        when (variant) {
            0 -> onAction(InputAction(event as String))
            1 -> onAction(ButtonClickAction(event as MessengerActionDto))
            2 -> onAction(ButtonClickEvent(event as MessengerActionDto))
            3 -> onAction(OpenUriAction(event as Uri))
            4 -> onAction(OpenAttachmentAction(event as MessageAttachmentDto))
            5 -> onAction(UndoMessageTranslation(event as Long))
            // Only the payload of a successful result is forwarded, and any other RequestResult
            // subtype fails the cast.
            6 -> onAction((event as RequestResult.SuccessResult<*>).data)
            7 -> {
                // Exposes a dismiss accessibility action that runs the dismiss animation
                @Suppress("UNCHECKED_CAST")
                val dismissAction = ActionEmitter(onAction, 7) as () -> Boolean
                (event as SemanticsPropertyReceiver).dismiss(action = dismissAction)
            }
            8 -> onAction(CommunicationClick(event as Long))
            9 -> {
                val pca = event as JalnoRa
                onAction(PcaClickEvent(pca))
            }
            10 -> onAction(SearchInputEvent(event as String))
            11 -> onAction(FilterSelectEvent(event as CatalogState))
            // The calling code goes to the handler unwrapped, unlike the fallback branch, which
            // wraps it in CallingCodeSelect.
            12 -> onAction(event as CallingCode)
            // Only the currency's code is forwarded, not the whole object.
            13 -> onAction((event as CurrencyDto).code)
            // The event is passed through as it is, and the handler's result is returned
            // unchanged.
            14 -> return onAction(event)
            15 -> onAction(ItemClick(event as Watch))
            16 -> onAction(FavoriteClick(event as Watch))
            17 -> {
                val query = event as String
                onAction(query)
            }
            18 -> onAction(event as ThirdPartyAuthenticationBinding)
            19 -> onAction(ChangeEmail(event as String))
            20 -> onAction(ChangeMessage(event as String))
            21 -> {
                val date = event as LocalDate
                // The day is dropped, so any two dates in the same month and year produce the same
                // YearMonth.
                return onAction(YearMonth.of(date.year, date.month)) as Boolean
            }
            22 -> onAction(PhoneNumberClick(event as String))
            23 -> onAction(WhatsAppClick(event as String))
            // Only the locale's language part is forwarded, so two locales that share a language
            // but differ by region send the same value.
            24 -> onAction((event as Locale).language)
            25 -> onAction(SalutationSelect(event as String))
            26 -> onAction(NameInput(event as String))
            27 -> onAction(ToggleEmailAction(event as Boolean))
            28 -> onAction(TogglePhoneAction(event as Boolean))
            else -> onAction(CallingCodeSelect(event as CallingCode))
        }
        // Every branch that did not return early ends here, including the fallback, which handles
        // any variant above 28 or below 0 as a CallingCode.
        return Unit
    }
}
