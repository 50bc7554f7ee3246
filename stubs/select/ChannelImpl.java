// Stands in for kotlinx-coroutines' kotlinx.coroutines.channels.BufferedChannel under the name the
// tree's copies of its select and segment functions use (build/Remap.java points references at it).
package select;

public class ChannelImpl {
}
