/*
 * Issues one in-app review request to a remote review service when the task runs. The connection
 * manager supplies the proxy and the owning ReviewService supplies the package name. A
 * ReviewRequestCallback carries the outcome back to the listener, and a RemoteException fails the
 * listener right here instead.
 */
package app.review;

import android.os.Bundle;
import android.os.RemoteException;

import reviewrequest.ReviewRequestExtras;

import reviewservice.RemoteTask;
import reviewservice.ReviewServiceProxy;

import tasks.PendingResult;

public final class RequestReviewTask extends RemoteTask {
   public final PendingResult listener;
   public final ReviewService service;

   public RequestReviewTask(ReviewService service, PendingResult taskResult, PendingResult listener) {
      super(taskResult);
      this.service = service;
      this.listener = listener;
   }

   @Override
   public final void execute() {
      // A RemoteException from the binder call becomes a failed listener, so the caller still gets
      // a result when the call itself fails.
      try {
         ReviewServiceProxy reviewService = (ReviewServiceProxy)this.service.manager.service;
         String packageName = this.service.packageName;
         Bundle extras = ReviewRequestExtras.create();
         ReviewService owner = this.service;
         PendingResult resultListener = this.listener;
         String pkg = owner.packageName;
         reviewService.requestInAppReview(packageName, extras, new ReviewRequestCallback(owner, resultListener));
      } catch (RemoteException e) {
         ReviewService.LOGGER.logErrorWithException(e, "error requesting in-app review for %s", this.service.packageName);
         this.listener.fail(new RuntimeException(e));
      }

   }
}
