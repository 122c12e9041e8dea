package app.di

/** The A/B test reader under the name its implementation gives it. */
typealias SellerTypeModel = AbTestRepository
