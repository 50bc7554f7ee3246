/*
 * Runs the launcher activity under Robolectric and writes items through its model writer. It then
 * tears that activity down, starts a fresh one, and checks what comes back on the home screen, in
 * the hotseat, in a folder and in a widget. start() sets up an activity and then calls
 * waitForLoader(), which drains the main looper until the shared model reports it has loaded.
 * shortcut() builds unsaved shortcuts that all point at one component, so a single package removal
 * reaches every one of them.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.appprediction.PredictionUiStateManager;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.util.IntSparseArrayMap;
import com.android.launcher3.util.ItemInfoMatcher;

import ch.android.launcher.LawnchairLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Items written to the launcher's database come back on the home screen when it starts again. */
@RunWith(RobolectricTestRunner.class)
public class LauncherModelTest {

    /**
     * setup() creates, starts and resumes the activity; the loader's binding still needs the main
     * looper drained, so the wait comes after it.
     */
    private static Launcher start(ActivityController<LawnchairLauncher> controller) throws InterruptedException {
        Launcher launcher = controller.setup().get();
        waitForLoader();
        return launcher;
    }

    /**
     * Polls at most 50 times with 20 ms sleeps, about one second in all. On timeout it returns
     * without error, so a slow load shows up as a failed assert in the caller. It is called only
     * after a launcher activity exists, because it reads the app state without creating it.
     */
    private static void waitForLoader() throws InterruptedException {
        // The loader runs on its worker thread and binds through the main looper.
        for (int i = 0; i < 50 && !LauncherAppState.getInstanceNoCreate().getModel().isModelLoaded(); i++) {
            Thread.sleep(20);
            // Robolectric's main looper holds posted callbacks until it is idled, so without this
            // the bind work the loader posts would never run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Every shortcut flattens to the component com.example/com.example.Main, which is the form the
     * uninstall test's LIKE pattern matches.
     */
    private static WorkspaceItemInfo shortcut(String title) {
        WorkspaceItemInfo info = new WorkspaceItemInfo();
        info.title = title;
        info.intent = new Intent(Intent.ACTION_VIEW).setComponent(new ComponentName("com.example", "com.example.Main"));
        info.user = Process.myUserHandle();
        return info;
    }

    @Test
    public void writtenItemsAreBoundOnTheNextStart() throws Exception {
        ActivityController<LawnchairLauncher> first = Robolectric.buildActivity(LawnchairLauncher.class);
        Launcher launcher = start(first);
        ModelWriter writer = launcher.getModelWriter();
        WorkspaceItemInfo onDesktop = shortcut("Maps");
        // Arguments after the item are the container, screen id, cellX and cellY. Maps goes to
        // screen 1 at cell (2,3), which is read back on that page after the restart.
        int desktopId = writer.addItemToDatabase(onDesktop, Favorites.CONTAINER_DESKTOP, 1, 2, 3);
        // In the hotseat, Phone lands at cell (1,0), which is where the second start looks for it.
        int hotseatId = writer.addItemToDatabase(shortcut("Phone"), Favorites.CONTAINER_HOTSEAT, 0, 1, 0);
        WorkspaceItemInfo removed = shortcut("Old");
        // Old takes screen 0 cell (0,0) and is deleted straight away; the later null check at that
        // cell proves the delete held through the reload.
        writer.addItemToDatabase(removed, Favorites.CONTAINER_DESKTOP, 0, 0, 0);
        assertNotEquals(desktopId, hotseatId);
        IntSparseArrayMap<Boolean> ids = new IntSparseArrayMap<>(0);
        // Relies on addItemToDatabase having put the new row's id into removed.id.
        ids.put(removed.id, true);
        writer.deleteItemsFromDatabase(ItemInfoMatcher.ofItemIds(ids, false));
        // The first activity is fully torn down before the second is built, so everything the next
        // one shows is bound anew.
        first.pause().stop().destroy();

        launcher = start(Robolectric.buildActivity(LawnchairLauncher.class));
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        assertEquals("Maps", ((TextView) page.getChildAt(2, 3)).getText().toString());
        assertEquals("Phone", ((TextView) launcher.getHotseat().getChildAt(1, 0)).getText().toString());
        // A tap starts the app and tells the launch tracker, whose recent apps the search screens show.
        page.getChildAt(2, 3).performClick();
        // The first app in the prediction state must be the tapped shortcut's component.
        assertEquals("com.example.Main", PredictionUiStateManager.INSTANCE.get(launcher).getCurrentState().apps.get(0)
                .componentKey.componentName.getClassName());
        assertNull(launcher.getWorkspace().getScreenWithId(0).getChildAt(0, 0));
        // A new screen gets an id past every screen in use.
        int newScreen = LauncherSettings.Settings.call(launcher.getContentResolver(), LauncherSettings.Settings.METHOD_NEW_SCREEN_ID)
                .getInt(LauncherSettings.Settings.EXTRA_VALUE);
        // Desktop items used screens 0 and 1, so the next id handed out is 2.
        assertEquals(2, newScreen);
    }

    @Test
    public void aFolderOnTheHomeScreenOpensWithItsItems() throws Exception {
        ActivityController<LawnchairLauncher> first = Robolectric.buildActivity(LawnchairLauncher.class);
        Launcher launcher = start(first);
        FolderInfo folder = new FolderInfo();
        folder.setTitle("Google");
        // The folder row's id becomes the container argument of the next insert, which places Maps
        // inside the folder.
        int folderId = launcher.getModelWriter().addItemToDatabase(folder, Favorites.CONTAINER_DESKTOP, 0, 1, 1);
        launcher.getModelWriter().addItemToDatabase(shortcut("Maps"), folderId, 0, 0, 0);
        first.pause().stop().destroy();

        launcher = start(Robolectric.buildActivity(LawnchairLauncher.class));
        TextView folderIcon = (TextView) launcher.getWorkspace().getScreenWithId(0).getChildAt(1, 1);
        assertEquals("Google", folderIcon.getText().toString());
        folderIcon.performClick();
        // A click on a folder icon opens the folder as a floating view, which is cast to Folder to
        // read its contents.
        AbstractFloatingView open = AbstractFloatingView.getOpenView(launcher, AbstractFloatingView.TYPE_ALL);
        assertEquals("Maps", ((FolderInfo) ((com.android.launcher3.folder.Folder) open).getInfo()).contents.get(0).title);
        launcher.onBackPressed();
        assertNull(AbstractFloatingView.getOpenView(launcher, AbstractFloatingView.TYPE_ALL));
    }

    @Test
    public void anUninstalledAppsIconsLeaveTheHomeScreenAndItsFolders() throws Exception {
        Launcher launcher = start(Robolectric.buildActivity(LawnchairLauncher.class));
        ModelWriter writer = launcher.getModelWriter();
        writer.addItemToDatabase(shortcut("Maps"), Favorites.CONTAINER_DESKTOP, 0, 2, 2);
        int folderId = writer.addItemToDatabase(new FolderInfo(), Favorites.CONTAINER_DESKTOP, 0, 3, 3);
        writer.addItemToDatabase(shortcut("Mail"), folderId, 0, 0, 0);
        // Reloading binds the items written after this activity started, so the removal below acts
        // on a loaded icon and folder.
        launcher.getModel().startLoader();
        waitForLoader();

        // Both shortcuts belong to package com.example, so this single removal covers the desktop
        // icon and the folder's content.
        shadowOf(launcher.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.example");
        shadowOf(Looper.getMainLooper()).idle();
        waitForLoader();
        try (Cursor c = launcher.getContentResolver().query(Favorites.CONTENT_URI, new String[] {Favorites.INTENT},
                Favorites.INTENT + " LIKE ?", new String[] {"%com.example/%"}, null)) {
            // Zero matching rows means the database lost both shortcut rows, not only the views.
            assertEquals(0, c.getCount());
        }
        assertNull(launcher.getWorkspace().getScreenWithId(0).getChildAt(2, 2));
        // The folder itself stays and only loses its contents. findFirst().get() throws if no
        // folder was loaded.
        assertTrue(((FolderInfo) launcher.getModel().getLoadedWorkspaceItems().stream()
                .filter(item -> item instanceof FolderInfo).findFirst().get()).contents.isEmpty());
    }

    @Test
    public void aWidgetIsHostedWithItsProvidersLayout() throws Exception {
        // The manifest's weather widget, as the platform lists it.
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(RuntimeEnvironment.getApplication(),
                com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider.class);
        // The host view inflates this initial layout; the textclock view checked at the end comes
        // from it.
        provider.initialLayout = R.layout.weather_time_widget;
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(provider);
        ActivityController<LawnchairLauncher> first = Robolectric.buildActivity(LawnchairLauncher.class);
        Launcher launcher = start(first);
        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
        widget.providerName = provider.provider;
        widget.appWidgetId = 7;
        widget.spanX = 4;
        widget.spanY = 2;
        launcher.getModelWriter().addItemToDatabase(widget, Favorites.CONTAINER_DESKTOP, 0, 0, 0);
        first.pause().stop().destroy();

        launcher = start(Robolectric.buildActivity(LawnchairLauncher.class));
        CellLayout page = launcher.getWorkspace().getScreenWithId(0);
        View view = null;
        // Keeps the last child tagged with widget info; if none is found, view stays null and the
        // instanceof assert fails.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getTag() instanceof LauncherAppWidgetInfo) view = page.getChildAt(i);
        }
        assertTrue(view instanceof AppWidgetHostView);
        assertNotNull(view.findViewById(R.id.textclock));
    }
}
