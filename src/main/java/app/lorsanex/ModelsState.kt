package app.lorsanex

/**
 * What the scanner's model list of one manufacturer shows: loading, the models, or an error.
 */
sealed class ModelsState

/**
 * While the models are requested.
 */
data object ModelsLoading : ModelsState()
