package com.android.launcher3.util;

import android.content.ComponentName;

import com.android.launcher3.ItemInfo;

import java.util.HashSet;

/** Tells which items an operation (remove, update) applies to. */
public interface ItemInfoMatcher {

    boolean matches(ItemInfo info, ComponentName cn);

    /** Matches the item by its target component. */
    default boolean matchesInfo(ItemInfo info) {
        return info != null && matches(info, info.getTargetComponent());
    }

    /** Items whose id is in the map, or not in the map when matchDefault is true. */
    static ItemInfoMatcher ofItemIds(IntSparseArrayMap<Boolean> ids, boolean matchDefault) {
        return (info, cn) -> ids.get(info.id, matchDefault);
    }

    static ItemInfoMatcher ofComponents(HashSet<ComponentName> components) {
        return (info, cn) -> matchesComponents(components, info, cn);
    }

    static boolean matchesComponents(HashSet<ComponentName> components, ItemInfo info, ComponentName cn) {
        return cn != null && components.contains(cn);
    }

    default ItemInfoMatcher not() {
        return (info, cn) -> matchesInverse(this, info, cn);
    }

    static boolean matchesInverse(ItemInfoMatcher matcher, ItemInfo info, ComponentName cn) {
        return !matcher.matches(info, cn);
    }
}
