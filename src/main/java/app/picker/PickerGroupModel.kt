package app.picker

/** The titled picker section, under the name the pickers' action code uses. */
typealias PickerGroupModel = C24PickerGroupModel
