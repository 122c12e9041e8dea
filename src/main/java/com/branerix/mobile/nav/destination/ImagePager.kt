package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.domain.ImagePagerData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ImagePagerData needs a serializer available, or the generated serializer fails to compile.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.ImagePager")
data class ImagePager(val data: ImagePagerData) : Destination
