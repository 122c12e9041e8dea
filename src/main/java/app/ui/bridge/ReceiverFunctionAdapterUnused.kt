// Cases of ReceiverFunctionAdapter that nothing in the code constructs; kept out of the build.
package app.ui.bridge

import android.net.Uri
import app.collection.update.Content
import app.collection.update.EditRoute
import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailController
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointController
import com.branerix.mobile.model.api.shared.Watch
import items.ItemSource
import layout.BottomState
import mailsettings.MailSettingsSection
import app.model.shared.LoginSource
import kotlin.coroutines.Continuation

/**
 * A two-argument adapter whose kind picks the receiver method that invoke forwards to, casting
 * both arguments to that method's parameter types; an argument of the wrong type throws
 * ClassCastException.
 */
private class ReceiverFunctionAdapterUnused(val kind: Int) {
    fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 1 has no branch, so it throws IllegalArgumentException naming the kind, as does any
        // value outside 0 and 2 to 8.
        return when (kind) {
            0 -> (receiver as SellerImprintController).login(p1 as LoginSource, p2 as Continuation<*>)
            2 -> {
                val section = p1 as MailSettingsSection
                val enabled = p2 as Boolean
                (receiver as MailSettingsDetailViewModel).onSwitchChanged(section, enabled)
            }
            3 -> {
                // The id may arrive as any Number and is narrowed with toInt, so a Double 3.7
                // becomes 3.
                val id = (p1 as Number).toInt()
                val enabled = p2 as Boolean
                (receiver as ConsentConfigViewModel).toggleConsentType(id, enabled)
            }
            4 -> {
                val id = (p1 as Number).toInt()
                val enabled = p2 as Boolean
                (receiver as com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel).toggleConsentType(id, enabled)
            }
            5 -> {
                val method = p1 as String
                val uri = p2 as Uri
                (receiver as CertificateDetailController).openCheckout(method, uri)
            }
            6 -> {
                val collection = p1 as ItemSource
                val index = (p2 as Number).toInt()
                val state = receiver as BottomState
                // A skipped index gives false without calling itemAt, because && stops at the
                // first false; the result is both stored on the state and returned.
                val withBottom = !collection.isSkipped(index) && collection.itemAt(index).hasBottom()
                state.withBottom = withBottom
                withBottom
            }
            7 -> {
                val watch = p1 as Watch
                val removing = p2 as Boolean
                (receiver as NotepadViewModel).togglePendingRemoval(watch, removing)
            }
            8 -> {
                val route = p1 as EditRoute
                val content = p2 as Content
                (receiver as EditNormeVioItemEntryPointController).onNavigate(route, content)
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
