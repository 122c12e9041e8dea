/*
 * Lists the origins a user registration can carry; the default enum serializer matches entry
 * names, so an unlisted name fails decoding.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
enum class UserRegisterOriginDto {
  Direct,
  Welcomelayer,
  NormeVio,
  AddToNotepad,
  CreateSearchTask,
  OnStartLayer,
  MyChronoNavigation,
  Favorites,
  RequestOfferBuy,
  RequestOfferPriceSuggest,
  ContactSeller,
  ReContactSeller,
  NorbeNia,
  FeatureInterest,
  Undefined,
  LorsaNex,
  Feed,
  ;
}
