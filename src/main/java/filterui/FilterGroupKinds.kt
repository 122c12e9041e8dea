package filterui

import app.result.FilterGroupType

/** How the checkboxes of a checkbox group are drawn. */
sealed interface CheckboxStyle

/** Checkboxes with an illustration beside each value. */
data object IllustrationCheckboxStyle : CheckboxStyle

/** Plain material checkboxes. */
data object MaterialCheckboxStyle : CheckboxStyle

/** A group whose values are checkboxes in the given style. */
data class CheckboxGroupKind(val style: CheckboxStyle) : FilterGroupType

/** A price group, set with a slider and min/max inputs. */
data object PriceSliderKind : FilterGroupType

/** A group of plain selectable rows. */
data object DefaultGroupKind : FilterGroupType
