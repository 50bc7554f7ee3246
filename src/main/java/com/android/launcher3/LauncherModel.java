/*
 * Every package event ends in a full reload. startLoader posts loadAndBind to one background
 * looper, which reads the launchable activities of each user profile and every row of the
 * favorites table. It then swaps them into the shared lists under this object's lock and posts the
 * bind to the main thread. The worker is a single looper, so tasks posted to it run in the order
 * they were posted. The launcher is held weakly and looked up only when each main-thread task
 * runs, and readers get copies taken under the same lock.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.Log;

import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.database.LocalAppsRepository;
import com.android.launcher3.flow.AppPackageHandler;
import com.android.launcher3.flow.AppPackagePacket;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.util.IntArray;
import com.android.launcher3.util.ItemInfoMatcher;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the home screen from the favorites table and the apps from LauncherApps on the worker
 * thread, keeps them, and binds them to the launcher on the main thread.
 */
public class LauncherModel extends LauncherApps.Callback {
    private static final String TAG = "LauncherModel";

    /** What the model binds to: the launcher. */
    public interface Callbacks {
        /** A full bind begins: what was bound before goes. */
        void startBinding();

        /**
         * Gets only top-level items: an item in a folder arrives inside its FolderInfo's contents,
         * and one whose folder row is missing is not passed at all.
         */
        void bindItems(List<ItemInfo> items, boolean forceAnimateIcons);

        void bindAppsAdded(IntArray newScreens, ArrayList<ItemInfo> addNotAnimated, ArrayList<ItemInfo> addAnimated);

        void bindWorkspaceComponentsRemoved(ItemInfoMatcher matcher);

        /**
         * Gets the apps of every user profile, profile by profile, in the order the system listed
         * them.
         */
        void bindAllApplications(AppInfo[] apps);

        void bindAppsAddedOrUpdated(ArrayList<AppInfo> apps);
    }

    /** A task run against the callbacks on the main thread. */
    public interface CallbackTask {
        void execute(Callbacks callbacks);
    }

    /**
     * Shared by every model in the process; getWorkerLooper replaces it when none exists or it is
     * no longer alive.
     */
    private static HandlerThread sWorkerThread;

    public static synchronized Looper getWorkerLooper() {
        if (sWorkerThread == null || !sWorkerThread.isAlive()) {
            sWorkerThread = new HandlerThread("launcher-loader", Process.THREAD_PRIORITY_BACKGROUND);
            sWorkerThread.start();
        }
        return sWorkerThread.getLooper();
    }

    private final LauncherAppState mApp;
    private final IconCache mIconCache;
    private final Handler mWorker = new Handler(getWorkerLooper());
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /**
     * Held weakly so the model does not keep a finished launcher alive; it starts empty, so
     * main-thread tasks do nothing until initialize is called.
     */
    private WeakReference<Callbacks> mCallbacks = new WeakReference<>(null);
    /**
     * Read from any thread. It is cleared by startLoader and set on the main thread after a bind,
     * even when no launcher was there to take it.
     */
    private volatile boolean mModelLoaded;

    /** Every item of the home screen, hotseat and folders, by id; touched on the worker thread. */
    final HashMap<Integer, ItemInfo> mBgItemsIdMap = new HashMap<>();
    /**
     * Replaced whole by each load under this object's lock, which getAllApps also takes.
     */
    private final ArrayList<AppInfo> mBgAllApps = new ArrayList<>();

    LauncherModel(LauncherAppState app, IconCache iconCache) {
        mApp = app;
        mIconCache = iconCache;
    }

    public void initialize(Callbacks callbacks) {
        mCallbacks = new WeakReference<>(callbacks);
    }

    public Callbacks getCallback() {
        return mCallbacks.get();
    }

    public boolean isModelLoaded() {
        return mModelLoaded;
    }

    /**
     * A new writer on each call, tied to the application context and to this model.
     */
    public ModelWriter getWriter() {
        return new ModelWriter(mApp.getContext(), this);
    }

    /** Loads everything again on the worker thread and binds it when done. */
    public void startLoader() {
        // Cleared before the load is queued, so isModelLoaded reports false while the reload is
        // still pending.
        mModelLoaded = false;
        mWorker.post(this::loadAndBind);
    }

    /** Runs a task against the callbacks on the main thread, if a launcher is bound then. */
    public void scheduleCallbackTask(CallbackTask task) {
        // The launcher is looked up when the task runs, not when it is posted, so if it left in
        // between, the task is skipped and lost.
        mMain.post(() -> {
            Callbacks callbacks = getCallback();
            if (callbacks != null) {
                task.execute(callbacks);
            }
        });
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        LocalAppsRepository.Companion.appInstalled(mApp.getContext(), packageName);
        onPackageChanged(packageName, user);
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        LocalAppsRepository.Companion.appUnInstalled(packageName);
        AppPackageHandler.publish(AppPackagePacket.PackageDeleted);
        // The package's icons leave the home screen, hotseat and folders before the reload.
        mWorker.post(() -> getWriter().deleteItemsFromDatabase((info, cn) -> cn != null
                && cn.getPackageName().equals(packageName) && user.equals(info.user)));
        // startLoader posts to the same worker after the deletion above, so the reload is queued
        // behind it.
        onPackageChanged(packageName, user);
    }

    /** Loads the package's icons and apps again, and binds everything anew. */
    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        // Cleared on the calling thread before the reload is queued.
        mIconCache.removeIconsForPkg(packageName, user);
        startLoader();
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        // Any change in availability, for any number of packages, triggers the same full reload;
        // the names and the replacing flag are not looked at.
        startLoader();
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        startLoader();
    }

    /** A copy of the apps as last loaded. */
    public synchronized ArrayList<AppInfo> getAllApps() {
        // A copy, so callers on other threads can iterate while a load swaps the list.
        return new ArrayList<>(mBgAllApps);
    }

    private void loadAndBind() {
        Context context = mApp.getContext();
        // Both loads run outside the lock, so readers wait only for the short swap below.
        ArrayList<AppInfo> apps = loadAllApps(context);
        ArrayList<ItemInfo> items = loadWorkspace(context.getContentResolver());
        synchronized (this) {
            mBgAllApps.clear();
            mBgAllApps.addAll(apps);
            // Folder children go into the id map too, so lookups, getLoadedWorkspaceItems and
            // removeItems reach items inside folders, not only top-level ones.
            mBgItemsIdMap.clear();
            for (ItemInfo item : items) {
                mBgItemsIdMap.put(item.id, item);
                if (item instanceof FolderInfo) {
                    for (WorkspaceItemInfo child : ((FolderInfo) item).contents) mBgItemsIdMap.put(child.id, child);
                }
            }
        }
        // The same lists that were swapped in are handed over, and startBinding comes first so the
        // old items go before the new ones are bound.
        mMain.post(() -> {
            Callbacks callbacks = getCallback();
            if (callbacks != null) {
                callbacks.startBinding();
                callbacks.bindItems(items, false);
                callbacks.bindAllApplications(apps.toArray(new AppInfo[0]));
            }
            mModelLoaded = true;
        });
    }

    private ArrayList<AppInfo> loadAllApps(Context context) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        UserManager userManager = context.getSystemService(UserManager.class);
        // Without a UserManager, only the process's own user is read.
        List<UserHandle> users = userManager == null ? List.of(Process.myUserHandle()) : userManager.getUserProfiles();
        for (UserHandle user : users) {
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                AppInfo app = new AppInfo(info, user);
                // Fills each app's title and icon on the worker thread, so slow icon lookups stay
                // off the main thread.
                mIconCache.getTitleAndIcon(app, info);
                apps.add(app);
            }
        }
        return apps;
    }

    private ArrayList<ItemInfo> loadWorkspace(ContentResolver resolver) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        HashMap<Integer, FolderInfo> folders = new HashMap<>();
        ArrayList<WorkspaceItemInfo> inFolders = new ArrayList<>();
        // Rows come in rank order, so folder children below are added in that order too. A null
        // cursor gives an empty home screen, not an error.
        try (Cursor c = resolver.query(Favorites.CONTENT_URI, null, null, null, Favorites.RANK)) {
            if (c == null) {
                return items;
            }
            while (c.moveToNext()) {
                int type = c.getInt(c.getColumnIndexOrThrow(Favorites.ITEM_TYPE));
                ItemInfo info;
                if (type == Favorites.ITEM_TYPE_FOLDER) {
                    FolderInfo folder = new FolderInfo();
                    info = folder;
                } else if (type == Favorites.ITEM_TYPE_APPLICATION || type == Favorites.ITEM_TYPE_SHORTCUT) {
                    WorkspaceItemInfo shortcut = new WorkspaceItemInfo();
                    String uri = c.getString(c.getColumnIndexOrThrow(Favorites.INTENT));
                    try {
                        // A null intent column leaves intent null; only a URI that fails to parse
                        // drops the row.
                        shortcut.intent = uri == null ? null : Intent.parseUri(uri, 0);
                    } catch (URISyntaxException e) {
                        Log.e(TAG, "Bad intent for item, skipped: " + uri);
                        continue;
                    }
                    info = shortcut;
                } else if (type == Favorites.ITEM_TYPE_APPWIDGET) {
                    LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
                    widget.appWidgetId = c.getInt(c.getColumnIndexOrThrow(Favorites.APPWIDGET_ID));
                    String provider = c.getString(c.getColumnIndexOrThrow(Favorites.APPWIDGET_PROVIDER));
                    widget.providerName = provider == null ? null : ComponentName.unflattenFromString(provider);
                    info = widget;
                } else {
                    // Rows of any other item type are left out.
                    continue;
                }
                info.id = c.getInt(c.getColumnIndexOrThrow(Favorites._ID));
                info.itemType = type;
                info.title = c.getString(c.getColumnIndexOrThrow(Favorites.TITLE));
                info.container = c.getInt(c.getColumnIndexOrThrow(Favorites.CONTAINER));
                info.screenId = c.getInt(c.getColumnIndexOrThrow(Favorites.SCREEN));
                info.cellX = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLX));
                info.cellY = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLY));
                info.spanX = c.getInt(c.getColumnIndexOrThrow(Favorites.SPANX));
                info.spanY = c.getInt(c.getColumnIndexOrThrow(Favorites.SPANY));
                info.rank = c.getInt(c.getColumnIndexOrThrow(Favorites.RANK));
                if (info instanceof WorkspaceItemInfo) {
                    // For shortcuts, the title stored in the row wins over the one the icon cache
                    // sets, while applications take the cache's title. A null stored title leaves
                    // the cache's title in either case.
                    CharSequence title = info.title;
                    mIconCache.getTitleAndIcon((WorkspaceItemInfo) info, false);
                    if (title != null && info.itemType == Favorites.ITEM_TYPE_SHORTCUT) {
                        info.title = title;
                    }
                }
                if (info instanceof FolderInfo) {
                    folders.put(info.id, (FolderInfo) info);
                }
                // A non-negative container is the id of a folder row. Such items wait until every
                // row is read, since a folder can come after its children in rank order.
                if (info.container >= 0 && info instanceof WorkspaceItemInfo) {
                    inFolders.add((WorkspaceItemInfo) info);
                } else {
                    items.add(info);
                }
            }
        }
        // An item whose container matches no folder row is dropped from the result.
        for (WorkspaceItemInfo item : inFolders) {
            FolderInfo folder = folders.get(item.container);
            if (folder != null) {
                folder.add(item, false);
            }
        }
        return items;
    }

    /** The loaded items of the home screen, hotseat and folders. */
    public synchronized ArrayList<ItemInfo> getLoadedWorkspaceItems() {
        return new ArrayList<>(mBgItemsIdMap.values());
    }

    /** The loaded widgets of the home screen. */
    public synchronized ArrayList<LauncherAppWidgetInfo> getLoadedWidgets() {
        ArrayList<LauncherAppWidgetInfo> widgets = new ArrayList<>();
        for (ItemInfo item : mBgItemsIdMap.values()) {
            if (item instanceof LauncherAppWidgetInfo) widgets.add((LauncherAppWidgetInfo) item);
        }
        return widgets;
    }

    /** Keeps the model in step with a write made through ModelWriter. */
    public synchronized void onItemWritten(ItemInfo item) {
        // Puts by id, so a write for an existing id replaces the loaded item.
        mBgItemsIdMap.put(item.id, item);
    }

    /**
     * Removes every loaded item, folder children included, that the matcher accepts for its target
     * component, and returns the removed items.
     */
    public synchronized ArrayList<ItemInfo> removeItems(ItemInfoMatcher matcher) {
        ArrayList<ItemInfo> removed = new ArrayList<>();
        // Matches are collected first and removed in a second pass, since removing from the map
        // while iterating its values would throw.
        for (ItemInfo item : mBgItemsIdMap.values()) {
            if (matcher.matches(item, item.getTargetComponent())) {
                removed.add(item);
            }
        }
        for (ItemInfo item : removed) {
            mBgItemsIdMap.remove(item.id);
        }
        return removed;
    }
}
