/*
 * Enumerates discover module kinds; kotlinx.serialization encodes and decodes them through
 * DiscoverModuleDtoSerializer instead of by constant name.
 */
package com.branerix.mobile.model.api.explore

import kotlinx.serialization.Serializable
import unnamed.DiscoverModuleDtoSerializer

@Serializable(with = DiscoverModuleDtoSerializer::class)
enum class DiscoverModuleDto {
  Todos,
  TopModels,
  TopBrands,
  LastViewed,
  Benefits,
  SecurityModules,
  VisitorCategories,
  Unknown,
}
