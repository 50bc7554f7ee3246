// Stands in for Glide's com.bumptech.glide.manager.RequestManagerTreeNode (build/Remap.java points references at it).
package app.lifecycle;

import com.bumptech.glide.RequestManager;

import java.util.Set;

public interface AppDragListener {
    Set<RequestManager> getDescendants();
}
