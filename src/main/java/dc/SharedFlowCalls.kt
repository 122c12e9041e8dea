package dc

import kotlinx.coroutines.flow.MutableSharedFlow

/** Emits [value] to the shared flow's collectors (emit). */
suspend fun <T> MutableSharedFlow<T>.a(value: T) = emit(value)
