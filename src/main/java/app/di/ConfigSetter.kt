package app.di

import org.koin.core.definition.BeanDefinition

/**
 * Options of the app-wide `single` definitions: [kind] names the definition they belong to, and
 * each binds its definition to the app's interfaces that the defined class implements, so that
 * lookups by those interfaces find the same instance.
 */
class ConfigSetter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val definition = arg as BeanDefinition<*>
        val interfaces = definition.primaryType.java.interfaces
            .filter { it.name.startsWith("app.") }
            .map { it.kotlin }
        definition.secondaryTypes = definition.secondaryTypes + interfaces
        return Unit
    }
}
