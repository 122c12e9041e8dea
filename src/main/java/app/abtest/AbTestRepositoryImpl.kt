package app.abtest

import app.analytics.SellerTypeViewModel

/** The A/B test repository: it reads the private-seller test from the latest test headers. */
typealias AbTestRepositoryImpl = SellerTypeViewModel
