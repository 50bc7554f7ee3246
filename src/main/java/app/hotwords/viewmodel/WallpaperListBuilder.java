/*
 * Coroutine body that turns the view model's wallpaper categories into the rows of the wallpaper
 * list and posts them to wallpapersLiveData. Remote config decides whether the categories are
 * shuffled, whether ad rows are added, how many categories come before the first ad (offset) and
 * what step is used to split the rest into groups. Category rows are built from the lists that
 * Rb.q_2.d3 returns with size 2, and an ad row separates the head from the groups and each group
 * from the next.
 */
package app.hotwords.viewmodel;

import android.content.Context;

import abtest.RemoteConfigs;

import adconfig.AdConfig;

import app.di2.AdManagerHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.wallpaper.WallpaperElementType;
import app.wallpaper.WpListCategories;
import app.wallpaper.WpListCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperViewModel viewModel;

    public WallpaperListBuilder(WallpaperViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperListBuilder(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WallpaperListBuilder) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable iterable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With no categories loaded nothing is posted and the coroutine just ends.
        WpListCategories wpListCategories = viewModel.categories;
        if (wpListCategories != null) {
            boolean bp = RemoteConfigs.getBoolean( "platform_wallpaper_randomize_enable" );
            boolean ap = RemoteConfigs.getBoolean( "platform_wallpaper_category_ad_enable" );
            // Both values are read as longs and narrowed to int; offset sets how many categories
            // precede the first ad, and step is passed to Rb.q_2.d3 to form the groups that ads
            // separate.
            int offset = (int) RemoteConfigs.getCache().getLong( "platform_wallpaper_ad_offset" );
            int step = (int) RemoteConfigs.getCache().getLong( "platform_wallpaper_ad_step" );
            List wpRawCategoryList = wpListCategories.wpRawCategoryList;
            if (bp) {
                iterable = wpRawCategoryList;
                Random random = new Random();
                Intrinsics.checkNotNullParameter(iterable, "<this>");
                // A fresh Random is used on each run, and the shuffled result replaces the
                // category list for every step below.
                List shuffled = Rb.q_2.Q3(iterable);
                Collections.shuffle(shuffled, random);
                wpRawCategoryList = Rb.q_2.P3(shuffled);
            }
            // arrayList collects the rows that are posted at the end; arrayList2 holds the
            // category groups, each of which becomes a run of rows.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Context context = viewModel.context;
            // A zero or negative offset puts the ad, when enabled, at the very top, even when the
            // category list is empty.
            if (offset <= 0) {
                if (ap) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    WpListCategory adItem = new WpListCategory( WallpaperElementType.AD, null, 2);

                    AdConfig adConfig = adItem.adConfig;
                    // Create the ad view for this ad item
                    adConfig.adView = AdManagerHelper.createAdView(context, adConfig.adSizes[0], adConfig.adUnitId);
                    arrayList.add( adItem);
                }
                Intrinsics.checkNotNullParameter(wpRawCategoryList, "list");
                // Step 0 makes a single group holding the whole list, so no ad is placed between
                // groups later; any other step uses the lists returned by Rb.q_2.d3.
                arrayList2.addAll((Collection) (step == 0 ? CollectionsKt.listOf(wpRawCategoryList) : Rb.q_2.d3((Iterable) wpRawCategoryList, step)));
            } else {
                // An offset past the size puts every category in the head, followed by the ad.
                {
                    // Example: with 10 categories and offset 4 the head holds the first 4 and the
                    // remaining 6 are grouped below.
                    Iterable head = Rb.q_2.P3((Collection) wpRawCategoryList.subList(0, Math.min(offset, wpRawCategoryList.size())));
                    for (List subList : (ArrayList<List>) Rb.q_2.d3(head, 2)) {
                        arrayList.add(new WpListCategory(null, subList, 1));
                    }
                }

                if ((!arrayList.isEmpty()) && ap) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    WpListCategory adItem = new WpListCategory(WallpaperElementType.AD, null, 2);

                    AdConfig adConfig = adItem.adConfig;
                    // Create the ad view for this ad item
                    adConfig.adView = AdManagerHelper.createAdView(context, adConfig.adSizes[0], adConfig.adUnitId);
                    arrayList.add(adItem);
                }
                // An offset equal to or past the size leaves arrayList2 empty, so the list ends
                // with the head rows and, if enabled, the ad after them.
                if (offset < wpRawCategoryList.size()) {
                    List subList2 = wpRawCategoryList.subList(offset, wpRawCategoryList.size());
                    Intrinsics.checkNotNullParameter(subList2, "list");
                    arrayList2.addAll((Collection) (step == 0 ? CollectionsKt.listOf(subList2) : Rb.q_2.d3((Iterable) subList2, step)));
                }
            }
            int i = 0;
            for (Object obj2 : arrayList2) {
                int i2 = i + 1;
                // i only goes negative after the index overflows int, which throwIndexOverflow
                // reports by throwing; the throw null is not reached.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Intrinsics.checkNotNullParameter((List) obj2, "list");
                Iterable chunks = Rb.q_2.d3((Iterable) ((List) obj2), 2);
                Iterator it = ((ArrayList) chunks).iterator();
                while (it.hasNext()) {
                    arrayList.add(new WpListCategory(null, (List) it.next(), 1));
                }
                // An ad goes after every group but the last: with offset 0, step 0 and ads on, the
                // rows are one ad followed by all the categories, with no ad at the end.
                if (i != arrayList2.size() - 1 && ap) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    WpListCategory adItem = new WpListCategory( WallpaperElementType.AD, null, 2);
                    AdConfig adConfig = adItem.adConfig;
                    // Create the ad view for this ad item
                    adConfig.adView = AdManagerHelper.createAdView(context, adConfig.adSizes[0], adConfig.adUnitId);
                    arrayList.add(adItem);
                }
                i = i2;
            }
            // Posts the full row list once, after all groups and ads are placed.
            this.viewModel.wallpapersLiveData.postValue(arrayList);
        }
        return Unit.INSTANCE;
    }
}
