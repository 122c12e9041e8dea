package coroutines

/** kotlinx.coroutines' delay, under the holder name that compiled calls use. */
object CoroutineDelay {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
