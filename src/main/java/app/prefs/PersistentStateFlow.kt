/*
 * A MutableStateFlow whose value is backed by a PersistentProperty. The getter prefers a synced
 * remote value, then the property's cached value, then a storage read, and pushes the converted
 * result into the inner stateFlow. Every write path converts with toInternal, writes to storage,
 * updates cachedValue and then stateFlow, so the three stay in step. Collectors receive the inner
 * flow after a fresh read.
 */
package app.prefs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PersistentStateFlow<TInternal, TExternal>(
		val persistentProperty: PersistentProperty<TInternal>,
		val converter: CallbackPair<TExternal, TInternal?>
) : MutableStateFlow<TExternal> {

	/**
	 * Starts from the converted default; the stored value reaches the flow only on the first read
	 * of value or on collect.
	 */
	val stateFlow: MutableStateFlow<TExternal> = MutableStateFlow(converter.toExternal(persistentProperty.defaultValue))

	override val subscriptionCount: StateFlow<Int> = stateFlow.subscriptionCount

	override val replayCache: List<TExternal>
		get() = stateFlow.replayCache

	override var value: TExternal
		get() {
			val mapToExternal = converter.toExternal
			// The remote state is used only when its messagingClient.e function returns true.
			val syncedMessagingState =
				persistentProperty.cachedState.value?.takeIf { v -> (v.messagingClient.e as Function0<*>).invoke() as Boolean }
			val key = persistentProperty.key
			val defaultValue = persistentProperty.defaultValue

			// a synced remote value replaces the stored one
			if (syncedMessagingState != null) {
				val messagingClient = syncedMessagingState.messagingClient
				val result = (messagingClient.d as Function0<*>).invoke()
				@Suppress("UNCHECKED_CAST")
				val value = (result as? LoadedRemoteValue)?.value as TInternal? ?: defaultValue
				persistentProperty.write(value, key)
				persistentProperty.cachedValue = value
				(messagingClient.i as Function0<*>).invoke()
				// If both are null, control falls through; cachedValue was just set to null, so
				// the storage read below runs.
				if (value != null) {
					val externalValue: TExternal = mapToExternal(value)
					stateFlow.value = externalValue
					return externalValue
				}
			}

			val cachedValue = persistentProperty.cachedValue
			// A null cache counts as not loaded, so a property whose stored value is null reads
			// storage on every access.
			val value: TInternal? = if (cachedValue != null) {
				cachedValue
			} else {
				val value = persistentProperty.read(defaultValue, key)
				persistentProperty.cachedValue = value
				value
			}

			val internalValue: TExternal = mapToExternal(value)
			stateFlow.value = internalValue
			return internalValue
		}
		set(value) {
			val mapToInternal = converter.toInternal
			val internalValue = mapToInternal(value)
			persistentProperty.write(internalValue, persistentProperty.key)
			persistentProperty.cachedValue = internalValue
			stateFlow.value = value
		}

	override suspend fun emit(value: TExternal) {
		val mapToInternal = converter.toInternal
		val internalValue = mapToInternal(value)
		persistentProperty.write(internalValue, persistentProperty.key)
		persistentProperty.cachedValue = internalValue
		stateFlow.value = value
	}

	override fun resetReplayCache() = stateFlow.resetReplayCache()

	override fun tryEmit(value: TExternal): Boolean {
		val mapToInternal = converter.toInternal
		val internalValue = mapToInternal(value)
		persistentProperty.write(internalValue, persistentProperty.key)
		persistentProperty.cachedValue = internalValue
		stateFlow.value = value
		// The write completes before returning, so this always reports success.
		return true
	}

	override fun compareAndSet(expect: TExternal, update: TExternal): Boolean {
		// Goes through the getter and setter, so the comparison sees the persisted value and a
		// successful update is written to storage.
		if (value != expect) return false
		value = update
		return true
	}

	override suspend fun collect(collector: FlowCollector<TExternal>): Nothing {
		// refresh the flow with the current stored value before collecting
		value
		stateFlow.collect(collector)
	}
}
