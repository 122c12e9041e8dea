package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable
import unnamed.ObdaLiaDealerBadgeLevelSerializer

/**
 * The levels are mapped by ObdaLiaDealerBadgeLevelSerializer, so their order here does not
 * define the encoded values.
 */
@Serializable(with = ObdaLiaDealerBadgeLevelSerializer::class)
enum class ObdaLiaDealerBadgeLevelDto{
    Level0,
    Level1,
    Level2,
    Level3,
    Unknown
}
