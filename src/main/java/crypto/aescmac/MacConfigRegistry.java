/*
 * Registers the CMAC key managers and the MAC wrapper with KeyRegistry when the class is first
 * initialized; a GeneralSecurityException during registration becomes ExceptionInInitializerError,
 * so class initialization fails.
 */
package crypto.aescmac;

import app.crypto.proto.AesCmacKey;
import app.crypto.proto.RegistryConfig;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import keymanager.CmacKeyTypeManager;
import keymanager.FactoryEntry;

import primitives.KeyRegistry;
import primitives.MacPrimitive;

public abstract class MacConfigRegistry {
    static {
        // Maps each primitive class to its factory and rejects a second factory for the same
        // class.
        FactoryEntry[] factories = {new FactoryEntry(11, MacPrimitive.class)};
        HashMap hashMap = new HashMap();
        FactoryEntry factory = factories[0];
        Class cls = factory.primitiveClass;
        if (hashMap.containsKey(cls)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + cls.getCanonicalName());
        }
        hashMap.put(cls, factory);
        Class cls2 = factories[0].primitiveClass;
        Collections.unmodifiableMap(hashMap);
        int i = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        // Registers a manager built from 11, then one for AesCmacKey with a MacPrimitive factory,
        // then the PrefixedMacFactory wrapper; an exception in any step stops the steps after it.
        KeyRegistry.registerKeyManager(new CmacKeyTypeManager(11), true);
        FactoryEntry[] factories = {new FactoryEntry(10, MacPrimitive.class)};
        KeyRegistry.registerKeyManager(new CmacKeyTypeManager(AesCmacKey.class, factories), true);
        KeyRegistry.registerWrapper(new PrefixedMacFactory());
    }
}
