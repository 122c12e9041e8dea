/*
 * Manual entry form that inflates its layout and exposes its brand, model, refNo and more-info
 * inputs and its send button as public fields for callers to read and wire up.
 */
package app.normevio.ui

import android.content.Context
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.chrono.ui.inflateView
import app.lorsanex.AppSetupLambda
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText
import com.branerix.mobile.legacystyleguide.molecules.SwitchableInputField

class ManualEntryView(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    init {
        inflateView(R.layout.manual_entry) { AppSetupLambda(19)(this) }
    }
    /**
     * These lookups work because the init block above inflates the layout first. Kotlin runs
     * initializers in declaration order, so moving init below them would leave findViewById with
     * nothing to find.
     */
    val brandInput: SwitchableInputField = findViewById(R.id.brand_input)
    val modelInput: SwitchableInputField = findViewById(R.id.model_input)
    val refNoInput: ClearableEditText = findViewById(R.id.refno_input)
    val moreInfoInput: EditText = findViewById(R.id.more_info_input)
    val sendButton: LocalizedButtonCompose = findViewById(R.id.send_button)
}
