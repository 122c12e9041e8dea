/*
 * Gives kotlinx.serialization's Json type the name JsonParser; both names denote one type.
 */
package app.lambda

import kotlinx.serialization.json.Json

typealias JsonParser = Json
