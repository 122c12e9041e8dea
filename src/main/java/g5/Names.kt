package g5

typealias c_2 = app.browser.di.SellActionHandler

/** The handler of the sell tab's sheet actions (create an offer, open a url or a listing). */
typealias d_2 = (Any?) -> Unit

/** The seller contact screen's view model. */
typealias j_2 = app.communication.work.SellerContactViewModel
