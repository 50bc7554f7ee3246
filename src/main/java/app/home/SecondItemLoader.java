/*
 * Coroutine body that takes a list and updates HomeViewModel's continue-reading entry from it.
 * invokeSuspend gives the list to Rb.q_2.o3 and casts the result to CrItemModel. A non-null item
 * is posted to continueReadingState. On null, a new ReadingFallbackCoroutine is passed to
 * D5.g_2.P0 with viewModelScope and the view model's coroutineDispatcher.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.ui.model.CrItemModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SecondItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final CoroutineScope scope;
   public final HomeViewModel viewModel;

   public SecondItemLoader(CoroutineScope scope, HomeViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.scope = scope;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SecondItemLoader loader = new SecondItemLoader(this.scope, this.viewModel, completion);
      loader.items = value;
      // Stores the incoming list on the new instance, which is where invokeSuspend reads it.
      return loader;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      SecondItemLoader loader = (SecondItemLoader)this.create((List)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // What o3 returns must be a CrItemModel or null, or the cast throws ClassCastException.
      CrItemModel item = (CrItemModel)Rb.q_2.o3((List)this.items);
      HomeViewModel viewModel = this.viewModel;
      if (item != null) {
         // postValue may run on any thread. continueReadingView is the same LiveData, so its
         // observers see the item.
         viewModel.continueReadingState.postValue(item);
      } else {
         // With no item, ReadingFallbackCoroutine takes over, receiving the view model and a null
         // completion.
         D5.g_2.P0(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.coroutineDispatcher, null, new ReadingFallbackCoroutine(viewModel, null), 2);
      }
      return Unit.INSTANCE;
   }
}
