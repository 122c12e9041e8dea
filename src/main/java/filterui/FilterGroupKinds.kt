package filterui

import app.result.FilterGroupType

/** A checkbox group: its values are drawn as images of the given type. */
typealias CheckboxGroupKind = app.result.ImageTypeSelection

/** Checkboxes with an illustration beside each value: the standard image type, in two columns. */
typealias IllustrationCheckboxStyle = app.result.ImageTypeStandard

/** Material checkboxes: the other image type, in one column. */
typealias MaterialCheckboxStyle = app.result.ImageTypeOther

/** A price group, set with a slider and min/max inputs: a group without a value list. */
typealias PriceSliderKind = app.result.FilterGroupTypeNone

/** A group of plain selectable rows. */
data object DefaultGroupKind : FilterGroupType
