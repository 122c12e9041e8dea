/*
 * Pairs a BenefitsGroupModel with an Int icon that may be null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.BenefitsGroupModel

data class BenefitsGroupUiData(
  val icon: Int?,
  val benefitsGroupModel: BenefitsGroupModel,
)
