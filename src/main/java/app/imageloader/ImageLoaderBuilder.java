/*
 * Collects the parts of an image loader, and build() assembles a CrItemClickCoroutine from them,
 * filling in a default for each part left null. The Context constructor leaves the caches,
 * fetcher, options and registry null and creates fresh metrics. The copy constructor takes every
 * part from an existing CrItemClickCoroutine, so a built loader can be used to start a new
 * builder. Only registry can be changed after construction.
 */
package app.imageloader;

import android.content.Context;

import Rb.s_2;
import kotlin.Lazy;

/**
 * Creates a new [ImageLoader].
 */
public final class ImageLoaderBuilder {
    public final Context appContext;
    public final G0.c_2 components;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final Lazy networkFetcherLazy;
    public final CacheOptions options;
    public final L0.m_2 metrics;
    /**
     * This is the only field that is not final, so it can be replaced before build(); if it is
     * null, build() creates a default registry.
     */
    public Registry registry;

    //full constructor
    private ImageLoaderBuilder(Context context, G0.c_2 components,
                               Lazy memoryCacheLazy,
                               Lazy diskCacheLazy,
                               Lazy networkFetcherLazy,
                               CacheOptions options, Registry registry,
                               L0.m_2 metrics) {
        this.appContext = context;
        this.components = components;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.networkFetcherLazy = networkFetcherLazy;
        this.options = options;
        this.registry = registry;
        this.metrics = metrics;
    }

    //first constructor
    public ImageLoaderBuilder(Context context){
        // The application context is stored instead of the given one, so the built loader never
        // holds a shorter-lived context such as an Activity.
        this(
                context.getApplicationContext(),
                L0.g_2.a,
                null,
                null,
                null,
                null,
                null,
                new L0.m_2()
        );
    }

    //second constructor for copying
    public ImageLoaderBuilder(CrItemClickCoroutine imageLoader){
        // The copy reuses the original's Lazy instances, so any cache already initialized in the
        // source loader is shared rather than created again.
        this(
                imageLoader.appContext.getApplicationContext(),
                imageLoader.components,
                imageLoader.memoryCacheLazy,
                imageLoader.diskCacheLazy,
                imageLoader.networkFetcherLazy,
                imageLoader.options,
                imageLoader.registry,
                imageLoader.metrics
        );
    }

    //create a new ImageLoader using this builder's current options
    public final CrItemClickCoroutine build(){
        //set lazy variables
        Lazy memoryCacheLazy = this.memoryCacheLazy;
        if(memoryCacheLazy == null){
            // The memory and disk cache defaults each wrap an AnalyticsEventEntity that holds this
            // builder, with 0 for the memory cache and 1 for the disk cache.
            memoryCacheLazy = Ub.f_2.V0(new AnalyticsEventEntity(this, 0));
        }
        Lazy diskCacheLazy = this.diskCacheLazy;
        if(diskCacheLazy == null){
            diskCacheLazy = Ub.f_2.V0(new AnalyticsEventEntity(this,1));
        }
        Lazy networkFetcherLazy = this.networkFetcherLazy;
        if(networkFetcherLazy == null){
            networkFetcherLazy = Ub.f_2.V0(DefaultLazyInitializer.INSTANCE);
        }
        CacheOptions options = this.options;
        if(options == null){
            options = CacheOptions.DEFAULT_OPTIONS;
        }
        Registry registry = this.registry;
        if(registry == null){
            // The default registry passes the same s_2.a_2 value for all five lists.
            registry = new Registry(
                    s_2.a_2, s_2.a_2,
                    s_2.a_2, s_2.a_2,
                    s_2.a_2);
        }

        // Defaults live only in locals and are never written back to the fields, so each build()
        // call on an unchanged builder creates new Lazy wrappers.
        return new CrItemClickCoroutine(
                appContext, components, memoryCacheLazy, diskCacheLazy, networkFetcherLazy,
                options, registry, metrics);
    }
}
