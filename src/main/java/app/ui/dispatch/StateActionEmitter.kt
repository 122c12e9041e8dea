/*
 * Invoked with no arguments, it wraps one field of the given optional-data state in its matching
 * action and passes it to onAction, with actionIndex choosing the field. Indexes 0 to 6 pick
 * functions, misc info, note, purchase, case, bracelet and caliber in that order.
 */
package app.ui.dispatch

import app.normevio.BraceletData
import app.normevio.CaseData
import customitem.CustomItemOptionalDataAction
import app.normevio.CustomItemOptionalDataState
import app.normevio.FunctionData
import app.normevio.GenderData
import app.normevio.MovementData
import app.normevio.NoteData
import app.normevio.OtherData
import app.normevio.PurchaseData

class StateActionEmitter(
    private val onAction: (CustomItemOptionalDataAction) -> Unit,
    private val state: CustomItemOptionalDataState,
    private val actionIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Any other index, such as 7 or -1, falls through to the gender action.
        when (actionIndex) {
            0 -> onAction(FunctionData(state.functions))
            1 -> onAction(OtherData(state.miscInfo))
            2 -> onAction(NoteData(state.note))
            3 -> onAction(PurchaseData(state.purchaseInfo))
            4 -> onAction(CaseData(state.caseInfo))
            5 -> onAction(BraceletData(state.braceletInfo))
            6 -> onAction(MovementData(state.caliberInfo))
            else -> onAction(GenderData(state.gender))
        }
    }
}
