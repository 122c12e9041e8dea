package p5

import app.browser.target.CreateOffer

/** The empty offers list's button: asks the sell screen to create a new offer. [kind] picks nothing. */
class a_2(private val onAction: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onAction(CreateOffer)
    }
}
