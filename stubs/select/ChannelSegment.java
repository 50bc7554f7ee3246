// Stands in for kotlinx-coroutines' kotlinx.coroutines.channels.ChannelSegment (a buffered channel's
// segment of cells) under the name the tree's copy of createSegmentFunction uses (build/Remap.java
// points references at it).
package select;

public class ChannelSegment {
    public ChannelSegment(long id, ChannelSegment prev, ChannelImpl channel, int pointers) {
        throw new UnsupportedOperationException();
    }

    public ChannelImpl getChannel() { throw new UnsupportedOperationException(); }
}
