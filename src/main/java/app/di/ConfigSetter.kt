package app.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.createdAtStart

/**
 * Options of the app-wide `single` definitions: [kind] names the definition they belong to, and
 * each binds its definition to the app's interfaces that the defined class implements, so that
 * lookups by those interfaces find the same instance.
 */
class ConfigSetter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        (arg as BeanDefinition<*>).bindImplementedInterfaces()
        // The push notification setup (kind 14) works from its construction on and nothing asks
        // for it, so it is made when Koin starts.
        if (kind == 14) arg.createdAtStart()
        return Unit
    }
}

/**
 * Binds this definition to the app's interfaces that its class implements directly, so that a
 * lookup by one of them finds the same instance.
 */
fun BeanDefinition<*>.bindImplementedInterfaces() {
    val interfaces = primaryType.java.interfaces
        .filter { it.name.startsWith("app.") }
        .map { it.kotlin }
    secondaryTypes = secondaryTypes + interfaces
}
