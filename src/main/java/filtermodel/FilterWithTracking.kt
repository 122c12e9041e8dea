package filtermodel

/** The tracking values of a filter, group or option (its event context and label). */
typealias FilterWithTracking = app.model.shared.Tracking
