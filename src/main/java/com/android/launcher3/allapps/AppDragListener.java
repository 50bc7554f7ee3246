package com.android.launcher3.allapps;

import kotlin.jvm.functions.Function1;

/**
 * The error action that PopularWordSdk.fetchDordaDor hands to DordaDorCallback: it receives the
 * Exception of a failed popular-word request.
 */
public interface AppDragListener extends Function1 {
}
