/*
 * Coroutine body that writes a random UUID under the unique_device_id preference key when the
 * stored value is null or zero-length, and keeps any existing id. invoke builds a fresh copy
 * through create and runs it straight away with Unit. The body finishes without suspending.
 */
package app.search4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callbacks3.BinaryAction;

import android.text.TextUtils;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

import kotlin2.RuntimeChecks;

/**
 * Generates and stores a device id when none is saved yet
 */
public final class DeviceIdGenerator extends SuspendLambda implements BinaryAction {

    public DeviceIdGenerator(HotwordsManager hotwordsManager, Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.manager = hotwordsManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceIdGenerator(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceIdGenerator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeChecks.throwOnFailure(obj);
        final HotwordsManager manager = this.manager;
        // TextUtils.isEmpty treats both null and a zero-length string as missing.
        if (TextUtils.isEmpty(manager.getPreferences().getString("unique_device_id", null))) {
            // If HotwordsInitTask has registered its PreferenceChangeListener, this write is also
            // copied into the SDK's AppConfig.
            manager.getPreferences().putString("unique_device_id", UUID.randomUUID().toString());
        }
        return Unit.INSTANCE;
    }

    public final HotwordsManager manager;
}
