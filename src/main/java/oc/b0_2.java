package oc;

import kotlinx.serialization.internal.GeneratedSerializer;

/** The descriptor of a generated serializer; j adds an element. */
public class b0_2 extends oc.PluginGeneratedSerialDescriptor {
    public b0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
