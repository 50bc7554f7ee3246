/*
 * Coroutine body that checks internet reach by running one ping to google.com as a child process.
 * It returns true only when ping exits with status 0, and false on a non-zero exit or any
 * exception. It never suspends, so it blocks its thread until ping ends.
 */
package app.search3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InternetReachabilityCheck extends SuspendLambda implements BinaryAction {
	
	public InternetReachabilityCheck() {
		super(2, null);
	}
	
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Each run gets a fresh instance bound to the given continuation.
		return new InternetReachabilityCheck(2, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((InternetReachabilityCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows when resumed with a failure result instead of pinging.
		Intrinsics.throwOnFailure(obj);
		Process exec = null;
		try {
			exec = Runtime.getRuntime().exec("ping -c 1 google.com");
			exec.waitFor();
			return Boolean.valueOf(exec.exitValue() == 0);
		} catch (Exception unused) {
			return Boolean.FALSE;
		} finally {
			// Runs on every path, so the process is destroyed even after an exception.
			if (exec != null) {
				exec.destroy();
			}
		}
	}
	
	public InternetReachabilityCheck(int arity, Continuation continuation) {
		super(arity, continuation);
	}
}
