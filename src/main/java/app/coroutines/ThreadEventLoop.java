/*
 * Event loop bound to a fixed thread that is given at construction.
 */
package app.coroutines;

public final class ThreadEventLoop extends EventLoopBase {
   public final Thread thread;

   public ThreadEventLoop(Thread thread) {
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return thread;
   }
}
