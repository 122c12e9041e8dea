package c1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun <T> SemanticsPropertyReceiver.e(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** The semantics keys under the names compiled code reads them by. */
object p_2 {
    @JvmField val r: SemanticsPropertyKey<Unit> = SemanticsProperties.IsPopup
}
