/*
 * Base for main-thread dispatchers. Its text form names the shared main dispatcher or that
 * dispatcher's immediate variant. Any other instance falls back to its class name and identity
 * hash.
 */
package app.coroutines;

import internals.MainDispatcherSource;

import scheduling.DefaultScheduler;

public abstract class MainCoroutineDispatcher extends DispatcherBase {
   public abstract MainCoroutineDispatcher immediate();

   @Override
   public String toString() {
      DefaultScheduler defaultDispatcher = Dispatchers.Default;
      MainCoroutineDispatcher main = MainDispatcherSource.dispatcher;
      String name;
      if (this == main) {
         name = "Dispatchers.Main";
      } else {
         MainCoroutineDispatcher immediate = null;
         // A main dispatcher may not support immediate(); in that case nothing matches and the
         // fallback name is used.
         try {
            immediate = main.immediate();
         } catch (UnsupportedOperationException e) {
         }
         if (this == immediate) {
            name = "Dispatchers.Main.immediate";
         } else {
            name = null;
         }
      }
      return name == null ? getClass().getSimpleName() + "@" + ExecutorFactory.hexIdentity(this) : name;
   }
}
