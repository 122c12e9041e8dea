package app.survey2

/** The multi-case lambda whose unlisted kinds give the full-line grid span, as the lists' span lambda. */
typealias GridSpanLambda = DispatchLambda
