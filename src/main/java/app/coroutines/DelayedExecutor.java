/*
 * Something that can schedule a ResumeTask to run after a given delay.
 */
package app.coroutines;

public interface DelayedExecutor {
   void scheduleResume(long delay, ResumeTask task);
}
