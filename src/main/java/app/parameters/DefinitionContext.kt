/*
 * Gives Koin's parameters holder a shorter name for definition code.
 */
package app.parameters

typealias DefinitionContext = org.koin.core.parameter.ParametersHolder
