/*
 * Draws values from the calling thread's ThreadLocalRandom and keeps no seed of its own.
 */
package localrandom

import random.AbstractRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Random value generator using a JDK [ThreadLocalRandom].
 */
public class ThreadLocalRandomSource : AbstractRandomSource {
    public constructor() : super(0)

    public constructor(ignored: Int) : super(0)

    /**
     * Throws if until is zero or less.
     */
    override fun nextInt(until: Int): Int = ThreadLocalRandom.current().nextInt(0, until)

    override val random: Random
        get() = ThreadLocalRandom.current()
}
