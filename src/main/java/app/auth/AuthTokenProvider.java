/*
 * Counts auth token results pushed by the provider's listener and tells a registered
 * UpdateScheduler about each one, while token requests always fail with a TokenException. J stores
 * the scheduler and fires it once straight away, and results that arrive before J is called only
 * raise the count.
 */
package app.auth;

import app.di.ComponentProvider;
import app.util.TokenException;

import checks.Checks;

import state.LauncherState2;

import tasks.ResultTask;

import tokens.TokenListener;
import tokens.TokenProvider;
import tokens.TokenResult;

import updates.UpdateScheduler;

public final class AuthTokenProvider extends com.bumptech.glide.b_2 {
    /**
     * Raised once per checked result, whether or not a listener is set.
     */
    public int refreshCount;
    public UpdateScheduler listener;

    public AuthTokenProvider(final TokenProvider authProvider) {
        final TokenListener authListener = this::onAuthResult;
        ((LauncherState2) authProvider).addListener(authListener);
    }

    public void onAuthResult(TokenResult authTokenResult) {
        synchronized (this) {
            Checks.checkValue(authTokenResult.get());

            // The inner synchronized blocks re-enter the monitor this thread already holds, so
            // they take no extra lock, and onUpdate runs with the monitor held.
            synchronized (this) {
                this.refreshCount++;
                if (this.listener != null) {
                    synchronized (this) {
                        this.listener.onUpdate();
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void J(UpdateScheduler listener) {
        // There is no null check, so passing null makes the immediate onUpdate call throw
        // NullPointerException.
        this.listener = listener;
        synchronized (this) {
            this.listener.onUpdate();
        }
    }

    @Override
    public final synchronized ResultTask t() {
        return ComponentProvider.failedTask(new TokenException("auth is not available"));
    }

    @Override
    public final synchronized void A() {
    }
}
