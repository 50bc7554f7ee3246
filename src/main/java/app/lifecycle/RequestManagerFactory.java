package app.lifecycle;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public interface RequestManagerFactory {
    /**
     * Creates a Glide RequestManager for the given lifecycle and context.
     */
    RequestManager build(
            Glide glide,
            LifecycleManager lifecycle,
            AppDragListener treeNode,
            Context context);
}
