package app.checkout.address

/** A third-party sign-in bound to the account, as the profile tab lists it. */
typealias ThirdPartyBindingProvider = app.model.shared.ThirdPartyAuthenticationBinding
