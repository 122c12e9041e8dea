/*
 * Turns a numeric section code into one edit action. An instance holds a callback, a Content and
 * the code, and calling it wraps the matching field of that Content in its update data object and
 * passes it to the callback. Because it implements () -> Unit, it can be passed wherever a
 * no-argument callback is expected.
 */
package app.normevio.entrypoint

import app.collection.update.BraceletData
import app.collection.update.CaseData
import app.collection.update.Content
import app.collection.update.DetailData
import app.collection.update.FunctionData
import app.collection.update.GenderData
import app.collection.update.MovementData
import app.collection.update.NoteData
import app.collection.update.OtherData
import app.collection.update.PurchaseData

/**
 * Sends the edit action for the section selected by [actionType], carrying that section's current value.
 */
class ActionDispatcher(
    @JvmField val onAction: (Any) -> Unit,
    @JvmField val state: Content,
    @JvmField val actionType: Int,
) : () -> Unit {
    /**
     * Reads from the Content given at construction, not from any newer state.
     */
    public override operator fun invoke() {
        // Codes 0 to 7 each pick one section, and any other value, negatives included, falls
        // through to gender. For example, actionType 5 sends CaseData(state.caseInfo).
        when(actionType) {
           0 -> onAction(app.collection.update.FunctionData(state.functions))
           1 -> onAction(app.collection.update.OtherData(state.miscInfo))
           2 -> onAction(app.collection.update.NoteData(state.note))
           // Only the nested request is sent, not the whole obdaLia object.
           3 -> onAction(app.collection.update.DetailData(state.obdaLia.request))
           4 -> onAction(app.collection.update.PurchaseData(state.purchaseInfo))
           5 -> onAction(app.collection.update.CaseData(state.caseInfo))
           6 -> onAction(app.collection.update.BraceletData(state.braceletInfo))
           7 -> onAction(app.collection.update.MovementData(state.caliberInfo))
            else -> onAction(app.collection.update.GenderData(state.gender))}
    }
}
