/*
 * Shared no-op handle: dispose does nothing, and childCancelled always returns false.
 */
package app.coroutines;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public final void dispose() {
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
