/*
 * Listens to a token provider only to check each App Check result it delivers. The overridden
 * hooks do nothing, and every token request fails with a TokenException.
 */
package app.auth;

import app.di.ComponentProvider;
import app.util.TokenException;

import checks.Checks;

import state.LauncherState2;

import tasks.ResultTask;

import tokens.TokenListener;
import tokens.TokenProvider;

import updates.UpdateScheduler;

public final class AppCheckTokenProvider extends com.bumptech.glide.b_2 {
    public AppCheckTokenProvider(TokenProvider appCheckProvider) {
        // The cast means the constructor throws ClassCastException unless the given provider is a
        // LauncherState2.
        TokenListener appCheckListener = appCheckTokenResult -> {
            synchronized (this) {
                Checks.checkValue(appCheckTokenResult.get());
            }
        };
        ((LauncherState2) appCheckProvider).addListener(appCheckListener);
    }

    @Override
    public final synchronized void J(UpdateScheduler listener) {
    }

    @Override
    public final synchronized ResultTask t() {
        // Each call returns a task that has already failed, so this provider never hands out a
        // token.
        return ComponentProvider.failedTask(new TokenException("AppCheck is not available"));
    }

    @Override
    public final synchronized void A() {
    }
}
