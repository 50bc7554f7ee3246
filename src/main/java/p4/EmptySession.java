/*
 * Stands in for a session when there is none: it rejects every string, reports a fixed state of 1
 * and the shared SessionIds.NONE id, has no failure, is never paused and ignores both callbacks.
 * Only the config passed to the constructor is carried through.
 */
package p4;

import java.util.UUID;

import k4.SessionIds;

import o4.SessionInfo;

public final class EmptySession implements TransitionCallback {
    public final OpenSelectorCoroutine config;

    public EmptySession(OpenSelectorCoroutine openSelectorCoroutine) {
        this.config = openSelectorCoroutine;
    }

    @Override
    public final boolean accepts(String str) {
        // Rejects every input, so callers that route work by accepts never hand anything to this
        // session.
        return false;
    }

    @Override
    public final OpenSelectorCoroutine getConfig() {
        return this.config;
    }

    @Override
    public final SessionInfo getFailure() {
        return null;
    }

    @Override
    public final UUID getSessionId() {
        return SessionIds.NONE;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final void onRemove(BroadcastAction error) {
    }

    @Override
    public final void onUpdate(BroadcastAction error) {
    }
}
