package serializers

import com.branerix.mobile.model.api.response.DiscoverModule
import com.branerix.mobile.model.serializer.EnumSerializer

/**
 * Module names that this version does not know decode to Unknown.
 */
object DiscoverModuleSerializer : EnumSerializer<DiscoverModule>(DiscoverModule.entries.toTypedArray(), DiscoverModule.Unknown)
