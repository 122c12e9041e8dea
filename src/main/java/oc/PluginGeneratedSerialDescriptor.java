package oc;

import kotlinx.serialization.internal.GeneratedSerializer;

/** The descriptor of a generated serializer, under the name the callers use. */
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
