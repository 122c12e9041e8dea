package app.sync.actions

/**
 * An event of the add-custom-item form: an image to upload or remove, or a changed form state.
 */
interface FormEvent
