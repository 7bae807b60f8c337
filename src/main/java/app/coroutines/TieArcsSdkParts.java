package app.coroutines;

import app.core2.SentinelValue;
import android.util.Base64;
import app.runtime.ProcessorErrorLogKt;
import app.runtime.ValueSupplier;
import java.util.ArrayList;
import java.util.List;
import collections.ListAccess;
import app.events.CurveElement;
import app.events.EventSink;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;
import filter.PitchKt;
import jvminternal.Intrinsics;
import settings.ConfigRegistry;
import text.Charsets;

/**
 * Outside SDKs' code that the release build had merged into TieArcs: the coroutine job-state
 * sentinels and a flag supplier.
 * Nothing in the program calls it; it stays out of the build.
 */
public class TieArcsSdkParts implements ValueSupplier {
   public static final SentinelValue COMPLETING_ALREADY = new SentinelValue("COMPLETING_ALREADY");

   public static final SentinelValue COMPLETING_WAITING_CHILDREN = new SentinelValue("COMPLETING_WAITING_CHILDREN");

   public static final SentinelValue COMPLETING_RETRY = new SentinelValue("COMPLETING_RETRY");

   public static final SentinelValue TOO_LATE_TO_CANCEL = new SentinelValue("TOO_LATE_TO_CANCEL");

   public static final SentinelValue SEALED = new SentinelValue("SEALED");

   public static final EmptyState EMPTY_INACTIVE = new EmptyState(false);

   public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);

   @Override
   public Object get2() {
      // Reading the field makes sure its class is initialized first
      List particles = ProcessorErrorLogKt.particles;
      return ConfigRegistry.Companion.getInstance().getConfig();
   }
}
