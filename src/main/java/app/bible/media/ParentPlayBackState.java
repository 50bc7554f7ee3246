/*
 * Value object pairing a media id with a PlaybackStateCompat, equal when both parts are equal by
 * their own equals methods.
 */
package app.bible.media;

import android.support.v4.media.session.PlaybackStateCompat;

import java.util.Objects;

/**
 * Pairs the id of the current media item with its playback state.
 */
public final class ParentPlayBackState {
    public final String currentMediaId;
    public final PlaybackStateCompat currentState;

    /**
     * Stores both references as given; neither is checked for null.
     */
    public ParentPlayBackState(String currentMediaId, PlaybackStateCompat currentState) {
        this.currentMediaId = currentMediaId;
        this.currentState = currentState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParentPlayBackState)) return false;
        ParentPlayBackState that = (ParentPlayBackState) other;

        if (!Objects.equals(this.currentMediaId, that.currentMediaId)) return false;
        if (!Objects.equals(this.currentState, that.currentState)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are hashed without null checks, so a null media id or state throws
        // NullPointerException here while equals handles nulls.
        int result = this.currentMediaId.hashCode();
        result = 31 * result + this.currentState.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The state is printed through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("ParentPlayBackState(currentMediaId=");
        sb.append(this.currentMediaId);
        sb.append(", currentState=");
        sb.append(this.currentState);
        sb.append(')');
        return sb.toString();
    }
}
