/*
 * Lists the two-factor authentication states, decoded by FallbackEnumSerializer built from all
 * entries with Unknown as fallback; the companion builds it lazily and serializer() returns that
 * shared instance.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.FallbackEnumSerializer

@Serializable(with = FallbackEnumSerializer::class)
enum class TwoFactorAuthenticationStatusDto {
  Deactivated,
  Enabled,
  SetupPending,
  Unknown,
  ;

  companion object {
    // Unrecognized values fall back to Unknown
    private val cachedSerializer: KSerializer<TwoFactorAuthenticationStatusDto> by lazy(LazyThreadSafetyMode.PUBLICATION) {
      FallbackEnumSerializer(
        entries.toTypedArray(),
        Unknown,
      )
    }

    /**
     * Under PUBLICATION mode, concurrent first calls may each build a serializer, but only one is
     * kept and then returned to every caller.
     */
    fun serializer(): KSerializer<TwoFactorAuthenticationStatusDto> = cachedSerializer
  }
}
