package M2

/** The image loader component that decodes SVG images. */
typealias u_2 = coil.decode.SvgDecoder.Factory
