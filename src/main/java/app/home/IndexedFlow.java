/*
 * Flow wrapper that feeds every value of the source into a PrefMappingCollector built around the
 * downstream collector. collect returns COROUTINE_SUSPENDED while the source is suspended, and
 * Unit once collection completes.
 */
package app.home;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collects the source flow through a PrefMappingCollector of the same index.
 */
public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
   /**
    * 0, 1 and 2 pass through unchanged; any other value, negatives included, is sent as 3.
    */
   public final int index;
   public final kotlinx.coroutines.flow.Flow source;

   public IndexedFlow(kotlinx.coroutines.flow.Flow source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
      Object unit = Unit.INSTANCE;
      kotlinx.coroutines.flow.Flow source = this.source;
      switch(this.index) {
      case 0:
         {
            Object outcome = source.collect(new PrefMappingCollector(collector, 0), completion);
            // The suspended marker must be returned as is so the caller can resume later; any
            // other outcome becomes Unit.
            return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
         }
      case 1:
         {
            Object outcome = source.collect(new PrefMappingCollector(collector, 1), completion);
            return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
         }
      case 2:
         {
            Object outcome = source.collect(new PrefMappingCollector(collector, 2), completion);
            return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
         }
      default:
         {
            Object outcome = source.collect(new PrefMappingCollector(collector, 3), completion);
            return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
         }
      }
   }
}
