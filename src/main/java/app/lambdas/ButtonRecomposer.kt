package app.lambdas

class ButtonRecomposer(
    @JvmField val modifier: B0.l,
    @JvmField val enabled: Boolean,
    @JvmField val onItemClick: () -> Unit,
    @JvmField val color: Long,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : (p0.o_2, Int) -> Unit {
    override fun invoke(composer: p0.o_2, changed: Int) {
        // As in the other recomposers, bit 1 is or-ed in and the incoming changed value is
        // ignored.
        val changedFlags = p0.p_2.Y(changedFlags or 1)
        ComposeHelpers.ConfigContent(modifier, enabled, onItemClick, color, composer, changedFlags, defaultFlags)
    }
}
