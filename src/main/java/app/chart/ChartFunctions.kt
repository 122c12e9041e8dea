package app.chart

import app.model.shared.ProductDetailsDto
import app.model.shared.ProductFilterItemDto
import java.util.Locale

class ChartFunctions(
  val id: Int,
) : (Any?) -> Any? {
  /**
   * The id selects one fixed behaviour. Each branch casts p to a fixed type, and a different type
   * throws ClassCastException.
   */
  override fun invoke(p: Any?): Any? = when (this.id) {
    2 -> (p as ProductFilterItemDto.CaseDiameter).value.toString()
    3 -> {
      val caseSize = p as ProductFilterItemDto.CaseDiameter
      // For example, a label "42 mm" with count 7 gives "42 mm (7)".
      caseSize.label + " (" + caseSize.count + ")"
    }
    4 -> (p as ProductFilterItemDto.CaseMaterial).previewUrl
    5 -> {
      val material = p as ProductFilterItemDto.CaseMaterial
      material.label + " (" + material.count + ")"
    }
    6 -> (p as ProductFilterItemDto.DialColor).value
    7 -> {
      val color = p as ProductFilterItemDto.DialColor
      color.label + " (" + color.count + ")"
    }
    14 -> Unit
    15 -> Unit
    16 -> Unit
    17 -> (p as ProductDetailsDto).productId
    26 -> (p as Locale).displayName
    else -> Unit
  }
}
