package app.communication.work

/** Whether the seller contact form is still shown or its message has been sent. */
enum class SellerContactFormState {
    Form,
    Done,
}
