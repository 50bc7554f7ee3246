package glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * What Glide's annotation processor writes for the app's module: the RequestManager that
 * Glide.with hands out (through GeneratedAppGlideModuleImpl's factory), whose requests are
 * GlideRequests. The members keep the shrunk names that their callers use.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /** load(String): a drawable request for the url. */
    public GlideRequest<Drawable> r(String string) {
        return (GlideRequest<Drawable>) load(string);
    }

    /** asDrawable(). */
    public GlideRequest<Drawable> k() {
        return (GlideRequest<Drawable>) asDrawable();
    }
}
