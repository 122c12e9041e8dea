/*
 * Property reference to price, readable from any PriceFormModel.
 */
package app.presets

import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel

val PriceProperty = PriceFormModel::price
