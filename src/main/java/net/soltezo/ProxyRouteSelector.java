/*
 * Builds the ordered proxy list for one HTTP call's address: either the address's explicit proxy
 * alone, or what its proxy selector returns for the URL. It keeps a cursor into that list along
 * with postponed routes. hasNextProxy reports more work while proxies remain past the cursor or
 * any postponed route is queued.
 */
package net.soltezo;

import Rb.s_2;

import okhttp3.EventListener;

import okhttp3.internal.connection.RealCall;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects routes based on proxy availability.
 */
public final class ProxyRouteSelector {
    public final okhttp3.Address address;
    public final okhttp3.internal.connection.RouteDatabase routeDatabase;
    public final okhttp3.Call call;
    public final EventListener eventListener;
    public List proxies;
    public List inetSocketAddresses;
    public int nextProxyIndex;
    public final ArrayList postponedRoutes;

    public ProxyRouteSelector(okhttp3.Address address,
                              okhttp3.internal.connection.RouteDatabase routeDatabase,
                              RealCall call,
                              EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        
        List emptyList = s_2.a_2;
        this.proxies = emptyList;
        this.inetSocketAddresses = emptyList;
        this.postponedRoutes = new ArrayList();
        
        okhttp3.HttpUrl url = address.url();
        Intrinsics.checkNotNullParameter(url, "url");
        
        Proxy proxyObj = address.proxy();
        // An explicit proxy on the address replaces the selector entirely and gives a one-element
        // list.
        this.proxies = proxyObj != null
            ? CollectionsKt.listOf(proxyObj)
            : selectProxies(url, address);
        // The cursor starts at the first proxy, so hasNextProxy is true right after construction
        // whenever the list is non-empty.
        this.nextProxyIndex = 0;
    }

    // Falls back to a direct connection when the URL has no host or the selector offers nothing.
    private static List selectProxies(okhttp3.HttpUrl url, okhttp3.Address address) {
        URI uri = url.uri();
        if (uri.getHost() == null) {
            return de.b_2.k(new Proxy[]{Proxy.NO_PROXY});
        }
        // select may return null here, so null is checked before isEmpty.
        List<Proxy> proxiesOrNull = address.proxySelector().select(uri);
        if (proxiesOrNull != null && !proxiesOrNull.isEmpty()) {
            return de.b_2.w(proxiesOrNull);
        }
        return de.b_2.k(new Proxy[]{Proxy.NO_PROXY});
    }

    public final boolean hasNextProxy() {
        // Example: with two proxies and the cursor at 2, the result is true only if a postponed
        // route is waiting.
        return (this.nextProxyIndex < this.proxies.size()) || !this.postponedRoutes.isEmpty();
    }
}
