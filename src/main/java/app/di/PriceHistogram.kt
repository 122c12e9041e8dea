package app.di

/** The price distribution of a search's results, as the Json configuration passes it along. */
class PriceHistogram
