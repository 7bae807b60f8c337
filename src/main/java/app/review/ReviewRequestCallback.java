/*
 * Holds what a reply to a review request needs: the owning ReviewService, the listener to settle,
 * and a logger tagged "OnRequestInstallCallback".
 */
package app.review;

import app.runtime.ChordRenderer;

import reviewservice.ReviewCallbackStub;

import tasks.PendingResult;

public final class ReviewRequestCallback extends ReviewCallbackStub {
   public final ReviewService service;
   public final ChordRenderer logger;
   public final PendingResult listener;

   public ReviewRequestCallback(ReviewService service, PendingResult listener) {
      this.service = service;
      this.logger = new ChordRenderer("OnRequestInstallCallback");
      this.listener = listener;
   }
}
