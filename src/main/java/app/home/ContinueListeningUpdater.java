package app.home;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinueListeningUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements dc.c_2 {
   public Object items;
   public final ContinueListeningViewModel viewModel;

   public ContinueListeningUpdater(ContinueListeningViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ContinueListeningUpdater updater = new ContinueListeningUpdater(this.viewModel, completion);
      updater.items = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call works on a fresh copy holding its own list, so overlapping emissions never share
      // the items field.
      ContinueListeningUpdater updater = (ContinueListeningUpdater)this.create((List)value, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Ub.f_2.H1(result);
      List items = (List)this.items;
      // postValue may be called off the main thread; if several lists arrive before delivery,
      // observers see only the last.
      this.viewModel.continueListeningView.postValue(items);
      return kotlin.Unit.INSTANCE;
   }
}
