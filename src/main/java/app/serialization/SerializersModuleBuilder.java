/*
 * Registration interface for serializers keyed by KClass: plain serializers, polymorphic
 * subclasses under a base, default serializers, deserializer lookups and factory functions.
 */
package app.serialization;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface SerializersModuleBuilder {
    void registerDefaultSerializer(KClass type, ProviderFunction serializer);
    void registerDeserializer(KClass base, Function1 serializer);
    void registerFactory(KClass type, Function1 factory);
    void registerPolymorphic(KClass base, KClass sub, kotlinx.serialization.KSerializer serializer);
    void registerSerializer(KClass type, kotlinx.serialization.KSerializer serializer);
}
