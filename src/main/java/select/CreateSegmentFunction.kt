/*
 * Function object that makes a new ChannelSegment with id p0 after p1, on p1's channel.
 */
package select

class CreateSegmentFunction private constructor() :
    (Long, ChannelSegment) -> ChannelSegment {
    override fun invoke(p0: Long, p1: ChannelSegment): ChannelSegment {
        // Throws NullPointerException if p1 has no channel.
        return ChannelSegment(p0, p1, p1.channel!!, 0)
    }

    companion object {
        val instance = CreateSegmentFunction()
    }
}
