/*
 * Completion state that is itself a linked-list head, always reports itself completed, returns
 * itself from getSelf, and uses the list head's text form.
 */
package app.coroutines;

import internals.LinkedListHead;

public final class CompletedState extends LinkedListHead implements CompletionState {
   @Override
   public final boolean isCompleted() {
      return true;
   }

   @Override
   public final CompletedState getSelf() {
      return this;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
