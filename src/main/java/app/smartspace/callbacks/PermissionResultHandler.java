/*
 * Adapts a permission-result callback that takes a request code, permission names and grant
 * results into one Boolean for the wrapped Function1. It always returns Unit.
 */
package app.smartspace.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements Function3 {
   public final Function1 callback;

   public PermissionResultHandler(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public Object invoke(Object requestCode, Object permissions, Object grantResults) {
      ((Integer)requestCode).intValue();
      String[] permissionNames = (String[])permissions;
      int[] results = (int[])grantResults;
      Intrinsics.checkNotNullParameter(permissionNames, "<unused var>");
      Intrinsics.checkNotNullParameter(results, "results");
      // The result is true only when the array is non-empty and every entry is 0, which is the
      // granted value. For [0, -1] the loop stops at index 1 and reports false.
      int length = results.length;
      boolean allGranted = false;
      int index = 0;
      while (true) {
         if (index >= length) {
            // An empty result array means the request was cancelled.
            allGranted = length > 0;
            break;
         }

         if (results[index] != 0) {
            break;
         }

         index++;
      }

      Boolean granted = allGranted;
      // The callback runs exactly once per call, with true or false.
      this.callback.invoke(granted);
      return Unit.INSTANCE;
   }
}
