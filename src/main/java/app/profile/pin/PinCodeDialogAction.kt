/*
 * Adapts a PIN dialog's inputs to a composable lambda. When Compose invokes it, it passes the
 * stored code, lifetime, generation flag, error and callback to a_2.y, along with the current
 * composer.
 */
package app.profile.pin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.checkout.address.ViewModelCallbackAdapter
import com.branerix.mobile.model.domain.ErrorData

class PinCodeDialogAction(
    val code: String,
    val lifetime: Long,
    val isGenerating: Boolean,
    val errorData: ErrorData?,
    val onGeneratePin: ViewModelCallbackAdapter,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the saved flags before updateChangedFlags adjusts them. The
        // changed argument from the caller is ignored.
        val updated = updateChangedFlags(flags or 1)
        android.support.v4.media.session.a_2.y(
            code,
            lifetime,
            isGenerating,
            errorData,
            onGeneratePin,
            composer,
            updated
        )
    }
}
