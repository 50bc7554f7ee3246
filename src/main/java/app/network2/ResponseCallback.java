/*
 * A Retrofit callback whose kind selects the behaviour. Kind 0 resumes a coroutine Continuation.
 * On failure it resumes with an ErrorResult. On a response it groups the raw categories by name,
 * may shuffle them, and lays them out with ShortcutCache.interleaveAds using ad settings from
 * RemoteConfigs. Kind 1 completes a CompletableFuture with the body or with an HttpException. Any
 * other kind completes the future with the whole Response. target and continuation change meaning
 * with kind, so each branch casts them to the type it needs.
 */
package app.network2;

import app.result.ErrorModel;
import app.result.ErrorResult;
import app.result.OtherFailure;
import app.result.SuccessResult;
import app.wallpaper.WpListCategories;
import app.wallpaper.WpParentCategories;

import abtest.RemoteConfigs;

import collections.CollectionHelpers;
import collections.CollectionsKt2;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;
import kotlin2.RuntimeChecks;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Kind 0 turns a wallpaper category response into grouped categories with ads;
 * the other kinds complete the target future.
 */
public final class ResponseCallback implements Callback {
    /**
     * The two-argument constructor always sets this to 0. The three-argument constructor takes it
     * from the caller.
     */
    public final int kind;

    /**
     * For kind 0 this is the ShortcutCache that builds the ad rows. For the other kinds it is the
     * CompletableFuture to complete.
     */
    public final Object target;
    /**
     * Only the kind 0 branches read this. They cast it to Continuation and resume it once per
     * callback.
     */
    public final Object continuation;
    public ResponseCallback(Object cont, CompletableFuture callback_impl, int k) {
        this.kind = k;
        this.continuation = cont;
        this.target = callback_impl;
    }

    public ResponseCallback(ShortcutCache shortcutCache, Continuation cont) {
        this.kind = 0;
        this.target = shortcutCache;
        this.continuation = cont;
    }

    @Override
    public final void onFailure(Call appDragListenerVar, Throwable th) {
        int k = this.kind;
        Object targetObject = this.target;
        switch (k) {
            case 0:
                RuntimeChecks.checkNotNull(appDragListenerVar, "call");
                RuntimeChecks.checkNotNull(th, "t");
                ((Continuation) this.continuation).resumeWith(new ErrorResult(new OtherFailure(new ErrorModel(null, th.getMessage(), new Exception(th), null, 9))));
                return;
            case 1:
                ((CompletableFuture) targetObject).completeExceptionally(th);
                return;
            default:
                ((CompletableFuture) targetObject).completeExceptionally(th);
                return;
        }
    }

    @Override
    public final void onResponse(Call appDragListenerVar, Response apiResponse) {
        int k = this.kind;
        Object targetObject = this.target;
        switch (k) {
            case 0:
                EmptyList emptyList = EmptyList.INSTANCE;
                Object cont = this.continuation;
                RuntimeChecks.checkNotNull(appDragListenerVar, "call");
                RuntimeChecks.checkNotNull(apiResponse, "response");
                boolean enabled = RemoteConfigs.getBoolean("platform_wallpaper_randomize_enable");
                boolean discover = RemoteConfigs.getBoolean("platform_wallpaper_discover_ad_enable");
                int offNum = (int)RemoteConfigs.getCache().getLong("platform_wallpaper_ad_offset");
                // An odd offset is reset to 0 because interleaveAds packs the leading categories
                // two per row. For example, 3 becomes 0, while 4 stays 4 and gives two leading
                // rows.
                if (offNum % 2 != 0) {
                    offNum = 0;
                }
                int stepNum = (int)RemoteConfigs.getCache().getLong("platform_wallpaper_ad_step");
                // An odd step falls back to 2, so 5 becomes 2 and 6 stays 6. A step of 0 is kept,
                // and it means no ad rows are placed between groups.
                int stepInt = stepNum % 2 != 0 ? 2 : stepNum;
                Set categories = null;
                List c = (List)apiResponse.body();
                // A null body leaves categories null, so no groups are built and the coroutine
                // resumes with an empty list.
                if (c != null) {
                    ArrayList cat = new ArrayList(CollectionHelpers.sizeOrDefault(c, 10));
                    for (WpRawCategory item : (Iterable<WpRawCategory>) c) {
                        cat.add(item.getCategory());
                    }
                    // Turning the names into a set collapses repeats, so each category name
                    // produces one group.
                    categories = CollectionsKt2.toSet(cat);
                }

                ArrayList catTypes = new ArrayList();
                if (categories != null) {
                    for (Object item : categories) {
                        Iterable it = (Iterable)c;
                        LinkedHashMap map = new LinkedHashMap();
                        // Each raw item is split by whether its category equals the current name,
                        // and only the true side is kept. For items A1, B1, A2 and the name A, the
                        // group is [A1, A2].
                        for (Object element : it) {
                            Object obj = element;
                            boolean e = RuntimeChecks.areEqual(((WpRawCategory)element).getCategory(), (String)item);

                            Object list = map.get(e);
                            if (list == null) {
                                list = new ArrayList();
                                map.put(e, list);
                            }
                            ((List)list).add(obj);
                        }
                        Object m_list_cat = map.get(Boolean.TRUE);
                        if (m_list_cat == null) continue;

                        catTypes.add(new WpListCategories(CollectionsKt2.toArrayList((Collection)m_list_cat)));
                    }
                }

                // If shuffling or building ad rows throws, for example while creating an ad view,
                // the coroutine still resumes with an empty success list rather than an error.
                try {
                    ShortcutCache shortcutCache = (ShortcutCache)targetObject;
                    if ((catTypes.isEmpty() ^ true)) {
                        ArrayList<WpListCategories> listTypeCategory = catTypes;
                        if (enabled) {
                            Random random = new Random();
                            // The shuffle works on a copy, so catTypes keeps its original order.
                            List mutableList = CollectionsKt2.toMutableList(catTypes);
                            Collections.shuffle(mutableList, random);
                            listTypeCategory = CollectionsKt2.toArrayList(mutableList);
                        }
                        ArrayList<WpParentCategories> arrayList = ShortcutCache.interleaveAds(shortcutCache, listTypeCategory, offNum, stepInt, discover);
                        ((Continuation)cont).resumeWith(new SuccessResult(arrayList));
                    } else {
                        ((Continuation)cont).resumeWith(new SuccessResult(emptyList));
                    }
                } catch (Exception e) {
                    ((Continuation)cont).resumeWith(new SuccessResult(emptyList));
                }
                return;
            case 1:
                // A non-successful status fails the future with an HttpException built from the
                // response.
                if (apiResponse.raw().isSuccessful()) {
                    ((CompletableFuture) targetObject).complete(apiResponse.body());
                } else {
                    ((CompletableFuture) targetObject).completeExceptionally(new HttpException(apiResponse));
                }
                return;
            // This completes with the raw Response whatever its status, so the caller must check
            // for success itself.
            default:
                ((CompletableFuture) targetObject).complete(apiResponse);
                return;
        }
    }
}
