package app.ui.screens2

import org.koin.core.module.Module

/**
 * Module declarations that the start module includes by kind. The code holds no definitions for
 * them, so loading one adds nothing to the module.
 */
class ModuleFactory(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
    }
}
