package app.selection

import app.chart.model.PointChange

/** The chart point that a drag selects: the point and where it is drawn. */
typealias PricePointSelection = PointChange
