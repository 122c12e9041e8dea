/*
 * Draws one of four form sections chosen by key, passing each one the shared form state and the
 * update and submit callbacks. The secondary constructor casts a ReceiverActionInvoker and a
 * MyChronoActionAdapter to plain function types and fixes the key at 3. That key reaches the else
 * branch, where both are cast back to their own types for ListingNameSection. Key 1 casts the
 * callbacks to ChangeHandlerFunction and ViewModelCallbackAdapter, so the objects passed for it
 * must already be of those types.
 */
package feature.account.compose

import androidx.compose.runtime.Composable
import app.chrono.ui.ListingNameSection
import app.explore.SellerDescription
import app.store.EmailChangeForm
import app.ui.components3.FormSection
import app.normevio.bracelet.ReceiverActionInvoker
import app.checkout.address.ViewModelCallbackAdapter
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import form.FormState
import app.registration.ChangeHandlerFunction

@Suppress("UNCHECKED_CAST")
class FormScreenLambda(
    private val state: FormState,
    private val onFormUpdate: (Any?) -> Unit,
    private val onFormSubmit: () -> Unit,
    private val key: Int,
) {

    /**
     * The order differs from the primary constructor: onSubmit comes second here but fills the
     * onFormSubmit slot, which is third there.
     */
    constructor(
        state: FormState,
        onSubmit: ReceiverActionInvoker,
        onFormUpdate: MyChronoActionAdapter,
    ) : this(state, onFormUpdate as (Any?) -> Unit, onSubmit as () -> Unit, 3)

    @Composable
    operator fun invoke() {
        when (key) {
            0 -> {
                FormSection(
                    formState = state,
                    onFormUpdate = onFormUpdate,
                    onFormSubmit = onFormSubmit,
                )
            }

            1 -> {
                EmailChangeForm(
                    formState = state,
                    onFormUpdate = onFormUpdate as ChangeHandlerFunction,
                    onFormSubmit = onFormSubmit as ViewModelCallbackAdapter,
                )
            }

            2 -> {
                SellerDescription(
                    formState = state,
                    onFormUpdate = onFormUpdate,
                    onFormSubmit = onFormSubmit,
                )
            }

            else -> {
                // Any key other than 0 to 2 reaches this branch, and the casts throw unless the
                // callbacks are really ReceiverActionInvoker and MyChronoActionAdapter.
                ListingNameSection(
                    formState = state,
                    onSubmit = onFormSubmit as ReceiverActionInvoker,
                    onFormUpdate = onFormUpdate as MyChronoActionAdapter,
                )
            }
        }
    }
}
