package app.jalnora

import com.branerix.mobile.model.api.shared.JalnoRa

/**
 * Holds the non-injected constructor arguments of JalnoRaViewModel. watchId may be null.
 */
public data class JalnoRaViewModelParameters(
    val jalnoRa: JalnoRa,
    val watchId: Long?,
)
