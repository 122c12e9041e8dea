package state

/** A state holder read and written through its value, whatever the value's type. */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

/** A state read through its value, whatever the value's type. */
typealias ObservableState = androidx.compose.runtime.State<Any?>
