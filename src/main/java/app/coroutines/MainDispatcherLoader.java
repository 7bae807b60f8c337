/*
 * Chooses once, when the class loads, the executor used for delayed resumes. It keeps the default
 * executor unless a system property turns on main-dispatcher delays. Even then, it switches only
 * if the main dispatcher can itself schedule delayed tasks.
 */
package app.coroutines;

import internals.MainDispatcherSource;
import internals.SystemProps;

import scheduling.DefaultScheduler;

public final class MainDispatcherLoader {
   public static final DelayedExecutor mainDispatcher;

   static {
      // Reading these fields makes sure their classes are initialized first
      int processorCount = SystemProps.processorCount;
      String mainDelay = null;

      // A security manager may refuse the property read; that case is treated as an unset
      // property.
      try {
         mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      DelayedExecutor dispatcher;
      // A missing value, or one that Boolean.parseBoolean does not read as true, keeps the default
      // executor.
      if (mainDelay != null ? !Boolean.parseBoolean(mainDelay) : true) {
         dispatcher = DefaultExecutor.INSTANCE;
      } else {
         DefaultScheduler defaultDispatcher = Dispatchers.Default;
         MainCoroutineDispatcher main = MainDispatcherSource.dispatcher;
         main.immediate();
         // Falls back to the default executor when the main dispatcher cannot schedule delays.
         dispatcher = !(main instanceof DelayedExecutor) ? DefaultExecutor.INSTANCE : (DelayedExecutor) main;
      }

      mainDispatcher = dispatcher;
   }
}
