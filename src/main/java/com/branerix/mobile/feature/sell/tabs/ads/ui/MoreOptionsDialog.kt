/*
 * Shows a modal with up to four action buttons, each backed by the first entry in actions whose e
 * matches that button's types. attachedView hides a button with GONE when nothing matches;
 * otherwise it sets the label from c and wires the click. Most clicks pass the entry to
 * startActionInBrowser, which hands its f link and session values through t8.b_2.u1 to G9.b_2.l0
 * and then calls t8.b_2.O1(false). A DeleteDraft entry skips the browser and runs
 * deleteDraftCallback instead, while the close button calls O1 with true.
 */
package com.branerix.mobile.feature.sell.tabs.ads.ui

import Ia.y_2
import L7.o0_2
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.branerix.mobile.R
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionType
import com.branerix.mobile.model.api.shared.norbenia.a_2
import com.branerix.mobile.viewcontroller.ModalViewController
import com.branerix.mobile.viewcontroller.bindView
import d7.g0_2
import org.koin.core.component.inject

class MoreOptionsDialog(val actions: List<a_2>) : ModalViewController(R.layout.more_options_dialog) {

    private val sessionRepository: g0_2 by inject()

    /**
     * Matching follows the order of the actions list, so when several entries match, the earliest
     * wins; it returns null when none match.
     */
    private fun findActionOfType(vararg searchedType: NorbeNiaActionType): a_2? {
        return actions.firstOrNull { it.e in y_2.F(searchedType) }
    }

    var webViewRequested: (a_2) -> Unit = {}

    /**
     * This is empty by default, so a DeleteDraft click with no callback assigned only reaches
     * O1(false).
     */
    var deleteDraftCallback: () -> Unit = {}

    var closeButton by bindView<ImageButton>(R.id.close_button)

    var sellButton by bindView<ConstraintLayout>(R.id.sell_button)
    var sellButtonText by bindView<TextView>(R.id.sell_button_text)

    var editButton by bindView<ConstraintLayout>(R.id.edit_button)
    var editButtonText by bindView<TextView>(R.id.edit_button_text)

    var deleteButton by bindView<ConstraintLayout>(R.id.delete_button)
    var deleteButtonText by bindView<TextView>(R.id.delete_button_text)

    var supportButton by bindView<ConstraintLayout>(R.id.support_button)
    var supportButtonText by bindView<TextView>(R.id.support_button_text)

    /**
     * A null context skips the launch, but the O1(false) call below still runs; a null f becomes
     * an empty string.
     */
    internal fun startActionInBrowser(selectedActionData: a_2) {
        val context = this.context
        if(context != null) {
            // Open the action's link in the browser
            val link = selectedActionData.f?.toString() ?: ""

            G9.b_2.l0(
                    context,
                    t8.b_2.u1(
                            link,
                            sessionRepository.j().value,
                            loca.j(),
                            loca.i().c.value
                    )
            )
        }

        // Close the more options dialog
        t8.b_2.O1(false)
    }

    override fun attachedView() {
        super.attachedView()

        closeButton?.let {
            o0_2.e(it, {
                // Close the more options dialog
                t8.b_2.O1(true)
            })
        }

        // Sell button
        val sellAction = findActionOfType(NorbeNiaActionType.ReportSale, NorbeNiaActionType.SaleDeclaration)
        if (null == sellAction) {
            this.sellButton?.visibility = View.GONE
        } else {
            this.sellButtonText?.text = sellAction.c
            o0_2.e(this.sellButton, {
                startActionInBrowser(sellAction)
            })
        }

        // Edit button
        val editAction = findActionOfType(NorbeNiaActionType.Edit)
        if (null == editAction) {
            this.editButton?.visibility = View.GONE
        } else {
            this.editButtonText?.text = editAction.c
            o0_2.e(this.editButton, {
                startActionInBrowser(editAction)
            })
        }

        // Delete button
        val deleteAction =
                findActionOfType(NorbeNiaActionType.Delete, NorbeNiaActionType.DeleteDraft)
        if (null == deleteAction) {
            this.deleteButton?.visibility = View.GONE
        } else {
            this.deleteButtonText?.text = deleteAction.c

            // If both Delete and DeleteDraft entries exist, whichever comes first in actions
            // decides which flow this button gets.
            if(deleteAction.e == NorbeNiaActionType.DeleteDraft) {
                // Special flow for draft deletion
                o0_2.e(this.deleteButton, {
                    // Here O1(false) runs before the callback, whereas startActionInBrowser calls
                    // it after the launch.
                    t8.b_2.O1(false)
                    this.deleteDraftCallback.invoke()
                })
            } else {
                o0_2.e(this.deleteButton, {
                    startActionInBrowser(deleteAction)
                })
            }
        }

        // Contact support button
        val contactAction = findActionOfType(NorbeNiaActionType.Contact)
        if (null == contactAction) {
            this.supportButton?.visibility = View.GONE
        } else {
            this.supportButtonText?.text = contactAction.c
            this.supportButton?.let {
                o0_2.e(it, {
                    startActionInBrowser(contactAction)
                })
            }
        }
    }

}
