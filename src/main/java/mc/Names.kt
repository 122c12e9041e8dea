package mc

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
