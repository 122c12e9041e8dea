/*
 * Creates a Producer for a given input and image request.
 */
package app.decoding;

import app.placeholder.ImageRequest;

public interface ProducerFactory {
    Producer createProducer(Object obj, ImageRequest imageRequest);
}
