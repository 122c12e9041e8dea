package app.sync.actions

/** State of the add-custom-item form's options: FormOptionsState or ErrorState. */
interface FormState
