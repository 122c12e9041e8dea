package app.data

/** The edit repository of collection items, under the name its edit forms cast to. */
typealias NormeVioEditRepositoryImpl = app.analytics.ImageEditViewModel
