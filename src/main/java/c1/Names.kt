package c1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun <T> SemanticsPropertyReceiver.e(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
