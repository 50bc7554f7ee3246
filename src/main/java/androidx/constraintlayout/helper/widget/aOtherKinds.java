/*
 * Runs one deferred task against a single captured object, with an int kind choosing the task, so
 * many small posted jobs share one Runnable class. The constructor stores the kind and the target.
 * run() switches on the kind, casts the target to the type that branch expects and calls into it,
 * so pairing a kind with the wrong target type ends in a ClassCastException. Kinds with no case of
 * their own, such as 9, 15 and 22, fall to the default branch. Every throwable from a branch,
 * checked ones included, leaves run() unchanged through sneakyThrow.
 */
package androidx.constraintlayout.helper.widget;

import gesture.GestureController;

import tasks.CacheHolder;
import tasks.TaskRunner;

import collections.BookItemView;
import collections.CollectionSizes;
import collections.CollectionsKt2;

import app.appselect.AppListAdapter;
import app.appselect.AppListConstants;
import app.appselect.AppSelectionAdapter;
import app.appselect.PickerAdapter;
import app.appselect.PrefDialog;
import app.appselect.ReorderCallback;
import app.appselect.ShortcutAppEntry;

import streams.StreamUtils;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.UserHandle;
import android.preference.DialogPreference;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.browser.trusted.ValueDispatchRunnable;
import androidx.core.util.Consumer;
import androidx.room.InvalidationTracker;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import ch.android.launcher.ChooserToastActivity;
import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.gestures.handlers.StartAppSearchGestureHandler;
import ch.android.launcher.predictions.LawnchairAppPredictor;
import ch.android.launcher.smartspace.NowPlayingProvider;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.AppFilter;
import com.android.launcher3.LauncherRootView;
import com.android.launcher3.allapps.AlphabeticalAppsList;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.dragndrop.BaseItemDragListener;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.PreviewBackground;
import com.android.launcher3.freeze.AppRecreateActivity;
import com.android.launcher3.touch.SwipeDetector;
import com.welrovan.android.model.CustomAnalyticsEvent;

import animation.PrefsHolder;

import abtest.RemoteConfigs;

import app.ui.ThemeUtils;
import app.ui.DefaultHomeChooser;

import app.backup.BackupFileComparator;

import analytics2.AnalyticsDelegate;

import callbacks.FetchCallback;

import http.ApiClient;

import app.search3.SharedPreferencesDataStore;

import launcher.LauncherCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

/**
 * Runs one of several small tasks, picked by {@link #a}, on the target object {@link #b}. (Kind 22,
 * the external search beacon, is in a.java.)
 */
public final class aOtherKinds implements Runnable {
    /**
     * Selects the branch of run(); it is set once at construction and never changes.
     */
    public final int a;
    /**
     * The object the chosen branch works on. Its runtime type must match the cast in that branch.
     */
    public final Object b;

    /**
     * The arguments come as target first and kind second, the reverse of ValueDispatchRunnable's
     * (kind, target, value) order, so callers must not swap them.
     */
    public aOtherKinds(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        // The whole switch sits inside one try, so a checked exception can be rethrown from a
        // Runnable without a throws clause. An example is the IOException that close() can raise
        // in the screenshot branch.
        try {
            int i = this.a;
            Object obj = this.b;
            switch (i) {
                case 0:
                    Carousel.a((Carousel) obj);
                    return;
                case 1:
                    InvalidationTracker.a((InvalidationTracker) obj);
                    return;
                case 2:
                    WindowAreaControllerImpl.b((WindowAreaPresentationSessionCallback) obj);
                    return;
                case 3:
                    WindowAreaControllerImpl.a((WindowAreaSessionCallback) obj);
                    return;
                case 4:
                    WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) obj);
                    return;
                case 5:
                    ExtensionWindowBackendApi0.a((Consumer) obj);
                    return;
                case 6:
                    CoroutineWorker.a((CoroutineWorker) obj);
                    return;
                case 7:
                    ConstraintTrackingWorker.b((ConstraintTrackingWorker) obj);
                    return;
                case 8:
                    ConstraintTrackingWorker.a((LauncherCallback) obj);
                    return;
                case 10:
                    ChooserToastActivity chooserToastActivity = (ChooserToastActivity) obj;
                    int i2 = ChooserToastActivity.DISMISS_DELAY;
                    chooserToastActivity.finish();
                    return;
                case 11:
                    // Reads the show count (1 when none is stored), logs it with the "Fallback"
                    // type, shows the chooser, and only then stores the count plus one. On a first
                    // run the event reports 1 and 2 is saved, so each event carries the number of
                    // the showing it records.
                    DefaultHomeChooser defaultHomeChooser = (DefaultHomeChooser) obj;
                    int i3 = defaultHomeChooser.getPrefs().getInt("chooser_shown_count", 1);
                    defaultHomeChooser.getPrefs().putString("chooser_type", "Fallback");
                    CustomAnalyticsEvent addProperty = CustomAnalyticsEvent.Event.newEvent("Homescreen_Chooser_Shown").addProperty("strvalue", "Fallback").addProperty("strvalue2", i3);
                    AnalyticsDelegate.logEvent(addProperty);
                    defaultHomeChooser.showHomeChooser();
                    defaultHomeChooser.getPrefs().putInt("chooser_shown_count", i3 + 1);
                    return;
                case 12:
                    // Captures the launcher root view into a PNG under the files directory and
                    // reports to the ResultReceiver in the "callback" intent extra. The code sends
                    // -1 (Activity.RESULT_OK) with the file's "uri" on success, or 0
                    // (RESULT_CANCELED) with no bundle on failure. The activity is finished in
                    // every case that returns normally.
                    LawnchairLauncher.Screenshot screenshot = (LawnchairLauncher.Screenshot) obj;
                    int i4 = LawnchairLauncher.Screenshot.REQUEST_ID;
                    FrameLayout viewGroup = (LauncherRootView) screenshot.findViewById(2131428169);
                    // If the root view is not found, no result is sent at all and the activity
                    // simply finishes.
                    if (viewGroup != null) {
                        FileOutputStream fileOutputStream = null;
                        try {
                            // The bitmap matches the view's current size. A view that has not been
                            // laid out has zero width or height, createBitmap then throws
                            // IllegalArgumentException, and the catch below turns that into the
                            // failure result.
                            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
                            viewGroup.draw(new Canvas(bitmapCreateBitmap));
                            File file = new File(screenshot.getFilesDir(), "tmp");
                            // The return value of mkdirs is ignored. If the directory is still
                            // missing, opening the stream fails and control goes to the catch.
                            file.mkdirs();
                            File file2 = new File(file, "screenshot.png");
                            // If the stream cannot be opened, the failure result code is sent.
                            fileOutputStream = new FileOutputStream(file2);
                            bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            // The stream is closed before the receiver is told the URI, so the
                            // file is complete when the receiver reads it.
                            fileOutputStream.close();
                            Bundle bundle = new Bundle(1);
                            bundle.putString("uri", Uri.fromFile(file2).toString());
                            ResultReceiver resultReceiver = (ResultReceiver) screenshot.getIntent().getParcelableExtra("callback");
                            if (resultReceiver != null) {
                                resultReceiver.send(-1, bundle);
                            }
                        } catch (Exception e) {
                            // The stream is null when the failure came before it was opened, for
                            // example in bitmap creation. Only an opened stream is closed.
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                            ResultReceiver resultReceiver2 = (ResultReceiver) screenshot.getIntent().getParcelableExtra("callback");
                            if (resultReceiver2 != null) {
                                resultReceiver2.send(0, null);
                            }
                            e.printStackTrace();
                        }
                    }
                    screenshot.finish();
                    return;
                case 13:
                    ((SwipeDetector) obj).finishedScrolling();
                    return;
                case 14:
                    StartAppSearchGestureHandler.handle((GestureController) obj);
                    return;
                case 16:
                    LawnchairAppPredictor.update((LawnchairAppPredictor) obj);
                    return;
                case 17:
                    // Lists the launcher activities of every user profile and drops those the
                    // filter rejects. It sorts the rest, wraps each one as a ShortcutAppEntry and
                    // hands the list back on the main thread.
                    AppSelectionAdapter appSelectionAdapter = (AppSelectionAdapter) obj;
                    ArrayList arrayList = new ArrayList();
                    Context context = appSelectionAdapter.context;
                    List<UserHandle> userProfiles = UserManagerCompat.getInstance(context).getUserProfiles();
                    LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
                    Iterator<UserHandle> it = userProfiles.iterator();
                    while (it.hasNext()) {
                        List<LauncherActivityInfo> activityList = launcherAppsCompat.getActivityList(null, it.next());
                        // Results from all profiles go into one list, so an app installed in both
                        // a personal and a work profile appears once per profile.
                        BookItemView.addAll((Iterable) activityList, (Collection) arrayList);
                    }
                    AppFilter filter = appSelectionAdapter.filter;
                    // With no filter every activity is kept. Filtering builds a new list rather
                    // than removing items from the one being iterated.
                    if (filter != null) {
                        // Keep only the apps the filter allows
                        ArrayList filtered = new ArrayList();
                        for (Object item : arrayList) {
                            LauncherActivityInfo info = (LauncherActivityInfo) item;
                            if (filter.shouldShowApp(info.getComponentName(), info.getUser())) {
                                filtered.add(item);
                            }
                        }
                        arrayList = filtered;
                    }
                    Iterable iterableSortedWith = (Iterable) CollectionsKt2.sortedWith(arrayList, new BackupFileComparator(5));
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterableSortedWith, 10));
                    Iterator it2 = iterableSortedWith.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new ShortcutAppEntry(appSelectionAdapter, context, (LauncherActivityInfo) it2.next()));
                    }
                    // posts at the front of the main handler's queue so the finished list reaches
                    // the adapter ahead of messages already waiting there. It is wrapped as a
                    // ValueDispatchRunnable of kind 16 with the adapter as target.
                    appSelectionAdapter.mainHandler.postAtFrontOfQueue(new ValueDispatchRunnable(16, appSelectionAdapter, arrayList2));
                    return;
                case 18:
                    AppListAdapter appListAdapter = (AppListAdapter) obj;
                    int i5 = AppListConstants.VIEW_TYPE;
                    // Rebinds only the row at the adapter's stored position instead of the whole
                    // list.
                    appListAdapter.notifyItemChanged(appListAdapter.position);
                    return;
                case 19:
                    DialogPreference prefDialog = (PrefDialog) obj;
                    int i6 = PrefDialog.STYLE;
                    // The window is null when the dialog has no window yet, and then nothing is
                    // styled.
                    Window window = prefDialog.getDialog().getWindow();
                    if (window != null) {
                        // button1, button2 and button3 are the platform's positive, negative and
                        // neutral dialog buttons. Each one is styled only if this dialog has it.
                        TextView textView = (TextView) window.findViewById(android.R.id.button1);
                        if (textView != null) {
                            ThemeUtils.applyStyleToTextView(textView, 4);
                        }
                        TextView textView2 = (TextView) window.findViewById(android.R.id.button2);
                        if (textView2 != null) {
                            ThemeUtils.applyStyleToTextView(textView2, 4);
                        }
                        TextView textView3 = (TextView) window.findViewById(android.R.id.button3);
                        if (textView3 != null) {
                            ThemeUtils.applyStyleToTextView(textView3, 4);
                        }
                        return;
                    }
                    return;
                case 20:
                    PickerAdapter pickerAdapter = (PickerAdapter) obj;
                    int i7 = ReorderCallback.ZERO;
                    // Rebinds only the divider row of the picker.
                    pickerAdapter.notifyItemChanged(pickerAdapter.dividerPosition);
                    return;
                case 21:
                    NowPlayingProvider.update((NowPlayingProvider) obj);
                    return;
                case 23:
                    InputStream inputStream = (InputStream) obj;
                    HashMap map = CacheHolder.cache;
                    StreamUtils.closeQuietly(inputStream);
                    return;
                case 24:
                    TaskRunner taskRunner = (TaskRunner) obj;
                    ExecutorService executorService = TaskRunner.EXECUTOR;
                    // Runs the captured task runner's work. The EXECUTOR read into the local above
                    // is not passed to execute().
                    taskRunner.execute();
                    return;
                case 25:
                    AlphabeticalAppsList.runDeferred((AlphabeticalAppsList) obj);
                    return;
                case 26:
                    ((BaseItemDragListener) obj).removeListener();
                    return;
                case 27:
                    AbstractFloatingView folder = (Folder) obj;
                    int i8 = Folder.SCROLL_HINT_DURATION;
                    // Announces the folder's accessibility changes on behalf of the captured
                    // folder.
                    folder.announceAccessibilityChanges();
                    return;
                case 28:
                    PreviewBackground.runDeferred((PreviewBackground) obj);
                    return;
                default:
                    // Reached by kind 9, 29 and any other value with no case, all of which must
                    // carry an AppRecreateActivity target.
                    AppRecreateActivity.runDeferred((AppRecreateActivity) obj);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates as it is. The RuntimeException return type only lets the caller write "throw
        // sneakyThrow(...)", and that value is never actually returned.
        throw (T) thrown;
    }
}
