/*
 * Creates a Glide RequestManager from the Glide instance, a lifecycle manager, a request-manager
 * tree node and a context.
 */
package app.lifecycle;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface RequestManagerFactory {
    RequestManager build(
            Glide glide,
            LifecycleManager lifecycle,
            RequestManagerTreeNode treeNode,
            Context context);
}
