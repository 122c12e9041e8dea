/*
 * Koin's definition, kind and parameter types under this package's names.
 */
package definition

typealias DefinitionContext = org.koin.core.parameter.ParametersHolder

typealias ServiceDefinition<T> = org.koin.core.definition.BeanDefinition<T>

typealias ServiceKind = org.koin.core.definition.Kind

typealias ModuleRegistration<T> = org.koin.core.definition.KoinDefinition<T>
