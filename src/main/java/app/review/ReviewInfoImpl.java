/*
 * Immutable value that holds the pending intent and the no-op flag of a review flow and exposes
 * them through ReviewInfo's a() and b(). Equality, hashing and text are all built from these two
 * fields.
 */
package app.review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoImpl extends ReviewInfo {
   public final PendingIntent pendingIntent;
   public final boolean isNoOp;

   public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
      // Rejecting null here lets equals, hashCode and toString dereference pendingIntent without
      // checking it.
      if (pendingIntent == null) {
         throw new NullPointerException("Null pendingIntent");
      } else {
         this.pendingIntent = pendingIntent;
         this.isNoOp = isNoOp;
      }
   }

   @Override
   public final PendingIntent a() {
      return this.pendingIntent;
   }

   @Override
   public final boolean b() {
      return this.isNoOp;
   }

   @Override
   public final boolean equals(Object p) {
      if (p == this) {
         return true;
      } else if (p instanceof ReviewInfo) {
         ReviewInfo readerInfo = (ReviewInfo)p;
         // The comparison goes through a() and b(), so any ReviewInfo subclass with an equal
         // intent and the same flag counts as equal to this one.
         return this.pendingIntent.equals(readerInfo.a()) && this.isNoOp == readerInfo.b();
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int pendingIntentHash = this.pendingIntent.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int noOpHash = this.isNoOp ? 1231 : 1237;
      return (pendingIntentHash ^ 1000003) * 1000003 ^ noOpHash;
   }

   @Override
   public final String toString() {
      String pendingIntentText = this.pendingIntent.toString();
      boolean noOp = this.isNoOp;
      StringBuilder builder = new StringBuilder(pendingIntentText.length() + 40);
      builder.append("ReviewInfo{pendingIntent=");
      builder.append(pendingIntentText);
      builder.append(", isNoOp=");
      builder.append(noOp);
      builder.append("}");
      return builder.toString();
   }
}
