/*
 * Holds the app's package name and, on supported devices, a connection manager for the store's
 * in-app review service; the review task reads both fields when it sends its request.
 */
package app.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.g0_2;

import app.runtime.ChordRenderer;

import reviewservice.ServiceConnectionManager;
import reviewservice.ServiceSupport;

@SuppressLint({"RestrictedApi"})
public final class ReviewService {
   public static final ChordRenderer LOGGER = new ChordRenderer("ReviewService");
   public final String packageName;
   // The constructor leaves this null when ServiceSupport reports no support.
   public ServiceConnectionManager manager;

   public ReviewService(Context context) {
      this.packageName = context.getPackageName();
      // The review service is only bound where the device supports it.
      if (ServiceSupport.isSupported(context)) {
         Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
         intent.setPackage("com.android.vending");
         this.manager = new ServiceConnectionManager(context, LOGGER, "com.google.android.finsky.inappreviewservice.InAppReviewService", intent, g0_2.b);
      }
   }
}
