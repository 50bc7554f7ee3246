/*
 * Keeps the suspension state of WallpaperMigrator.migrateWallpaperItem, including a saved migrator
 * reference, and on resume calls that method again with itself.
 */
package app.homescreen;

import kotlin.coroutines.Continuation;

public final class CoordinateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WallpaperMigrator helperRef;
    public Object result;
    public int label;
    public final WallpaperMigrator owner;

    public CoordinateContinuation(WallpaperMigrator wallpaperMigrator, Continuation continuation) {
        super(continuation);
        this.owner = wallpaperMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention the sign bit marks this continuation as resuming,
        // so the callee reuses it.
        this.label |= Integer.MIN_VALUE;
        return WallpaperMigrator.migrateWallpaperItem(this.owner, null, this);
    }
}
