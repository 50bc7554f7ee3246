/*
 * Coroutine body that takes a list and posts it to ContinueReadingViewModel.continueReadingView.
 * create carries the view model into a fresh instance and keeps the incoming value in items.
 * invoke builds it and runs invokeSuspend straight away, which casts items to List and posts it.
 */
package app.home;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ContinueReadingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final ContinueReadingViewModel viewModel;

   public ContinueReadingUpdater(ContinueReadingViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ContinueReadingUpdater updater = new ContinueReadingUpdater(this.viewModel, completion);
      updater.items = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not a List fails this cast with ClassCastException, and nothing is posted.
      ContinueReadingUpdater updater = (ContinueReadingUpdater)this.create((List)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed result, so an error stops here instead of reaching the LiveData.
      ResultKt.throwOnFailure(result);
      List items = (List)this.items;
      // postValue works from a background thread. continueReadingItems points to this same
      // LiveData, so its observers get the list as well.
      this.viewModel.continueReadingView.postValue(items);
      return Unit.INSTANCE;
   }
}
