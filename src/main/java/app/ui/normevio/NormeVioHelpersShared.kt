/*
 * Shared helpers for screens: a branch on a loading result that runs a callback on success and
 * logs and toasts on error, plus companion statics. The statics wrap the sale-options body in the
 * shared content container, build a Saver from two functions, map one StateFlow into another, and
 * run an API call under a retry policy. The helpers keep no state between them, so they can be
 * called in any order.
 */
package app.ui.normevio

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import app.addetail.ui.SaleOptionsState
import app.addetail.ui.saleOptionsBody
import app.api.ApiService
import app.chrono.ui.logWarning as logUiWarning
import app.flow.RetryPolicy
import app.imageloader.ContentError
import app.imageloader.Success as ContentSuccess
import app.imageloader.Loading
import app.ui.ScreenHelpers
import com.branerix.mobile.model.domain.Translations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

abstract class NormeVioHelpers {
    /**
     * Branches on the receiver's own runtime type. A Loading value does nothing. A ContentSuccess
     * is handed to block. A ContentError is logged and, when a context is given, shown as a long
     * toast whose text messageProperty picks from translations.
     */
    fun showMessageToast(context: Context?, translations: Translations, block: (ContentSuccess) -> Unit) {
        when (this) {
            is Loading -> Unit
            is ContentSuccess -> block(this)
            is ContentError -> {
                // The warning is logged whether or not a toast can be shown, so a null context
                // still leaves a trace of the error.
                logUiWarning(toResolverException().toString())
                if (context != null) {
                    Toast.makeText(context, messageProperty.invoke(translations), Toast.LENGTH_LONG).show()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        @Composable
        @JvmStatic
        fun addAdsDetailScreen(
            state: SaleOptionsState,
            onSelectedSaleOption: (Int) -> Unit,
            onConfirmChoice: () -> Unit,
            onFetch: () -> Unit,
        ) {
            // The sale-options body is drawn inside the shared content container, and the three
            // callbacks pass through unchanged.
            ScreenHelpers.contentContainer {
                saleOptionsBody(state, onSelectedSaleOption, onConfirmChoice, onFetch)
            }
        }

        @JvmStatic
        fun createFlowOf(values: Function2<Any?, Any?, Any?>, type: Function1<Any?, Any?>): Saver<Any?, Any> {
            val wrapped: (Any?, Any?) -> Any? = { scope, value -> values(scope, value) }
            // On save, values gets the SaverScope (this) and the value. On restore, type is used
            // as given, so type must accept whatever save returned.
            return Saver(save = { value -> wrapped(this, value) }, restore = type)
        }

        /**
         * The initial value is mapper applied to the current value, so the result has a value at
         * once. SharingStarted.Eagerly starts collecting upstream immediately and keeps it until
         * coroutineScope is cancelled.
         */
        @JvmStatic
        fun <T, R> StateFlow<T>.mapStateIn(coroutineScope: CoroutineScope, mapper: (T) -> R): StateFlow<R> =
            map { mapper(it) }.stateIn(coroutineScope, SharingStarted.Eagerly, mapper(value))

        /**
         * block receives the service itself; how many attempts are made and when is left entirely
         * to policy.retry.
         */
        @JvmStatic
        suspend fun <A : ApiService> A.runInScope(policy: RetryPolicy, block: suspend (A) -> Any?): Any? =
            policy.retry { block(this@runInScope) }
    }
}
