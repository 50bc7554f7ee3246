package app.smartspace.callbacks;

import android.service.notification.StatusBarNotification;

import app.ui.ThemeUtils;

import ch.android.launcher.iconpack.DependencyProviderOtherKinds;

import collections.CollectionsKt2;
import kotlin.collections.EmptyList;

import com.android.launcher3.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin2.Intrinsics;

/**
 * A singleton that tracks active status bar notifications by key and propagates changes to
 * registered listeners.
 */
public final class NotificationTracker
    implements NotificationListener.StatusBarNotificationsChangedListener {

  /**
   * Registered in the static initializer, so tracking begins the first time this class is loaded.
   */
  public static final NotificationTracker INSTANCE = new NotificationTracker();

  /**
   * Keyed by the notification key. Reposting an existing key replaces its value but keeps its
   * original insertion position.
   */
  public static final LinkedHashMap activeNotifications = new LinkedHashMap();

  public static final ArrayList listeners = new ArrayList();

  /**
   * Reassigned as a whole by notifyListeners and never changed in place. It stays empty until the
   * first post or removal.
   */
  public static List notifications = EmptyList.INSTANCE;

  static {
    NotificationListener.setStatusBarNotificationsChangedListener(INSTANCE);
  }

  /** Registers a new listener to receive notification updates. */
  public static void addListener(NotificationsChangedListener notificationsChangedListener) {
    Intrinsics.checkParameter(notificationsChangedListener, "listener");
    // Duplicates are not rejected. A listener added twice is called twice per change.
    listeners.add(notificationsChangedListener);
  }

  /** Provides the current list of active notifications. */
  public static List getNotifications() {
    return notifications;
  }

  /** Notifies all subscribed listeners of a change in the notification state. */
  public static void notifyListeners() {
    // The snapshot is rebuilt before any listener runs, so getNotifications called from a callback
    // already sees the change.
    notifications = CollectionsKt2.toList(activeNotifications.values());
    // Adding or removing a listener from inside onNotificationsChanged makes this iterator throw
    // ConcurrentModificationException.
    Iterator it = listeners.iterator();
    while (it.hasNext()) {
      ((NotificationsChangedListener) it.next()).onNotificationsChanged();
    }
  }

  /** Unregisters a listener from receiving updates. */
  public static void removeListener(NotificationsChangedListener notificationsChangedListener) {
    Intrinsics.checkParameter(notificationsChangedListener, "listener");
    // Removes only the first matching entry, so a listener added twice must be removed twice.
    listeners.remove(notificationsChangedListener);
  }

  /** Invoked when the system delivers a full notification refresh. */
  @Override // com.android.launcher3.notification
  // .NotificationListener.StatusBarNotificationsChangedListener
  public final void onNotificationFullRefresh() {
    // A full refresh does not touch the map here. It is posted as a background task.
    ThemeUtils.postToBackground(
        new DependencyProviderOtherKinds(7));
  }

  /** Invoked when a new notification has been posted. */
  @Override // com.android.launcher3.notification
  // .NotificationListener.StatusBarNotificationsChangedListener
  public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
    Intrinsics.checkParameter(statusBarNotification, "sbn");
    activeNotifications.put(statusBarNotification.getKey(), statusBarNotification);
    notifyListeners();
  }

  /** Invoked when an existing notification has been removed from the system. */
  @Override // com.android.launcher3.notification
  // .NotificationListener.StatusBarNotificationsChangedListener
  public final void onNotificationRemoved(StatusBarNotification statusBarNotification) {
    Intrinsics.checkParameter(statusBarNotification, "sbn");
    // Removing an unknown key leaves the map unchanged, yet listeners are still notified.
    activeNotifications.remove(statusBarNotification.getKey());
    notifyListeners();
  }
}
