/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit, used as a do-nothing
 * done callback.
 */
package app.sydarix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitCallback extends Lambda implements Function0 {
   public static final UnitCallback INSTANCE = new UnitCallback();

   public UnitCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
