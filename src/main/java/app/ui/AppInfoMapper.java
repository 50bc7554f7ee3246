/*
 * Wraps a one-argument function and applies it in one of three ways chosen by kind. It can run the
 * function on the main thread, call it on the application context of a given Context, or use it as
 * a ComponentKey-to-AppInfo lookup that turns a CustomFolder into a CustomFolderInfo.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.android.launcher3.AppInfo;
import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.util.ComponentKey;
import folders.CustomFolder;
import folders.CustomFolderInfo;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoMapper implements Function1 {
    public final int kind;
    public final Function1 mapper;

    public AppInfoMapper(int i, Function1 unaryAction) {
        this.kind = i;
        this.mapper = unaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 unaryAction = this.mapper;
        switch (i) {
            case 0:
                // On the main thread the function runs inline, with no executor hop and no
                // blocking wait.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    return unaryAction.invoke(obj);
                }
                try {
                    // On any other thread the caller blocks until the main thread has run the
                    // function; an interruption, or a failure inside the function, surfaces as a
                    // RuntimeException wrapping the cause.
                    return new MainThreadExecutor().submit(() -> unaryAction.invoke(obj)).get();
                }
                catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                catch (ExecutionException e2) {
                    throw new RuntimeException(e2);
                }
            case 1:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return unaryAction.invoke(applicationContext);
            default:
                CustomFolder folder = (CustomFolder) obj;
                Intrinsics.checkNotNullParameter(folder, "it");
                Intrinsics.checkNotNullParameter(unaryAction, "getAppInfo");
                CustomFolderInfo folderInfo = new CustomFolderInfo(folder);
                String titleOverride = (String) folder.titleOverride.value;
                // A non-null titleOverride takes precedence over the folder's own title.
                folderInfo.setTitle(titleOverride == null ? folder.title : titleOverride);
                // The long id is narrowed to int, which keeps only its low 32 bits, so 4294967297
                // becomes 1.
                folderInfo.id = (int) ((Number) folder.id.get()).longValue();
                ArrayList<WorkspaceItemInfo> contents = new ArrayList<WorkspaceItemInfo>();
                // contents is attached before it is filled, so a null app set still yields a
                // folder with an empty list.
                folderInfo.contents = contents;
                Set set = (Set) folder.apps.value;
                if (set != null) {
                    for (ComponentKey key : (Set<ComponentKey>) set) {
                        // Keys whose lookup gives null are skipped, and so are AppInfos that make
                        // no workspace item.
                        AppInfo appInfo = (AppInfo) unaryAction.invoke(key);
                        WorkspaceItemInfo workspaceItemInfo = appInfo == null ? null : appInfo.makeWorkspaceItem();
                        if (workspaceItemInfo != null) {
                            contents.add(workspaceItemInfo);
                        }
                    }
                    Rb.o_2.S2(contents, folder.comparator);
                }
                return folderInfo;
        }
    }
}
