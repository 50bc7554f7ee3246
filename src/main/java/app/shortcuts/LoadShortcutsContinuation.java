/*
 * A resume point for PopularShortcutLoader.loadShortcuts. On resumption it stores the value in
 * result, sets the top bit of label, and calls loadShortcuts again with null and itself. Its other
 * fields, such as iterator, shortcuts, index and position, are not read or written in this class.
 */
package app.shortcuts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.shortcut.AppStateHolder;
import app.shortcut.ShortcutLoader;
import app.shortcut.WorkspaceItemFactory;

public final class LoadShortcutsContinuation extends ContinuationImpl {
    public PopularShortcutLoader loader;
    public List list;
    public Iterator iterator;
    public ArrayList shortcuts;
    public AppStateHolder appStateHolder;
    public ShortcutLoader shortcutLoader;
    public WorkspaceItemFactory itemFactory;
    public int index;
    public int position;
    public int label;
    public Object result;
    public final PopularShortcutLoader owner;

    public LoadShortcutsContinuation(PopularShortcutLoader popularShortcutLoader,
            Continuation continuation) {
        super(continuation);
        this.owner = popularShortcutLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes label negative and keeps its low bits, so 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadShortcuts(null, this);
    }
}
