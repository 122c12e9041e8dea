package app.movementdata

/** The movement data view model's parameters, under the name that the factories read them by. */
typealias EditMovementDataViewModelParameters = EditNormeVioItemMovementDataViewModelParameters
