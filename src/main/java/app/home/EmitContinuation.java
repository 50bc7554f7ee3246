/*
 * Resumption object for PrefMappingCollector.emit. When resumed it records the result, flags label
 * and calls emit again with itself, so emit can continue from the state it keeps.
 */
package app.home;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspended PrefMappingCollector.emit call.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final PrefMappingCollector collector;

   public EmitContinuation(PrefMappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so a label of
      // 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      // Whatever emit returns, including COROUTINE_SUSPENDED if it suspends again, goes straight
      // back to the resumer.
      return this.collector.emit((Object)null, this);
   }
}
