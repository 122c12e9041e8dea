/*
 * Bundles an icon painter with the title and description text of one benefit.
 */
package app.explore

data class BenefitUIData(
  val serviceIcon: IconPainter,
  val title: String,
  val description: String,
)
