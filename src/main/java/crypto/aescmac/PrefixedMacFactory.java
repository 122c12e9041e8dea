/*
 * Wrapper factory that turns a set of MacPrimitive entries into one PrefixedMac, reporting
 * MacPrimitive as both its input and output class; its logger records keys whose prefix matches
 * but which fail verification.
 */
package crypto.aescmac;

import app.prefs.ConnectivityListener;

import java.util.logging.Logger;

import primitives.MacPrimitive;
import primitives.WrapperFactory;

public final class PrefixedMacFactory implements WrapperFactory {
    public static final Logger logger = Logger.getLogger(PrefixedMacFactory.class.getName());

    @Override // primitives.WrapperFactory
    public final Class primitiveClass() {
        return MacPrimitive.class;
    }

    @Override // primitives.WrapperFactory
    public final Object wrap(ConnectivityListener primitiveSet) {
        return new PrefixedMac(primitiveSet);
    }

    @Override // primitives.WrapperFactory
    public final Class inputPrimitiveClass() {
        return MacPrimitive.class;
    }
}
