package com.android.launcher3.userevent.nano;

/** The names of the launcher's user-event log: what was done, how, and where. */
public final class LauncherLogProto {

    private LauncherLogProto() {
    }

    /** An action: a touch of some kind, or a command such as back. */
    public static final class Action {
        public enum Touch {
            TAP, LONGPRESS, DRAGDROP, SWIPE, FLING, PINCH
        }

        public enum Command {
            HOME_INTENT, BACK, ENTRY, CANCEL, CONFIRM, STOP, RECENTS_BUTTON, RESUME
        }
    }

    /** Where an event happened; number is its value in the log. */
    public enum ContainerType {
        DEFAULT_CONTAINERTYPE(0), WORKSPACE(1), HOTSEAT(2), FOLDER(3), ALLAPPS(4), WIDGETS(5), OVERVIEW(6),
        PREDICTION(7), SEARCHRESULT(8), DEEPSHORTCUTS(9), PINITEM(10), NAVBAR(11), TASKSWITCHER(12), APP(13), TIP(14);

        public final int number;

        ContainerType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
