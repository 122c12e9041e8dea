package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable
import unnamed.ObdaLiaDealerBadgeTypeSerializer

/**
 * ObdaLiaDealerBadgeTypeSerializer defines the wire strings for these badges.
 */
@Serializable(with = ObdaLiaDealerBadgeTypeSerializer::class)
enum class ObdaLiaDealerBadgeTypeDto{
    Punctuality,
    Communicator,
    PowerSeller,
    FastShipper,
    TrustedSeller,
    Unknown
}
