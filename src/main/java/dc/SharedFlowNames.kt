package dc

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

typealias C_2<T> = SharedFlow<T>

/** The read-only view of [flow]. */
fun <T> C_2(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
