/*
 * Pairs a ReviewService with a Handler on the main looper, so any work posted through it runs on
 * the main thread.
 */
package app.review;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint({"RestrictedApi"})
public final class ReviewDispatcher {
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final ReviewService owner;

   public ReviewDispatcher(ReviewService owner) {
      this.owner = owner;
   }
}
