package app.serialization2

import app.analytics.KoinComponentBase
import app.callbacks3.CachedLocalizationDatasource
import app.lambda.JsonParser

/** Holds the shared [JsonParser] instance. */
class JsonHolder(
    val json: JsonParser,
) : KoinComponentBase(1), CachedLocalizationDatasource
