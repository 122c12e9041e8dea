/*
 * Koin's ParametersHolder for definition parameters, under the name DefinitionContext.
 */
package parameters

typealias DefinitionContext = org.koin.core.parameter.ParametersHolder
