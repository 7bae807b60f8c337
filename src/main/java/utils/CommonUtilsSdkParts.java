/*
 * Checks whether the app holds a permission, first with the platform permission check and then
 * with the app op mapped to that permission, and reports the outcome as a small int code. It also
 * implements two interfaces: as a value supplier it hands out the shared config flag's value, and
 * as an object factory it makes empty sorted maps. The three static fields are single shared
 * instances created when the class loads.
 */
package utils;

import common.Marker;
import app.core2.SheetMusicHelper;
import flags.FlagRegistry;
import app.runtime.ValueSupplier;
import app.coroutines.ExecutorFactory;
import app.score.layout2.KeyboardUtil;
import appcontext.AppContext;
import app.core.AppContainer;
import app.services2.AppServices;
import repository.PieceRepository;
import android.app.AppOpsManager;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.MwdAudioResource;
import com.prisadex.talvavik.model.MwdFileModel_292_293_294;
import com.prisadex.talvavik.model.MwdModel;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPiecesDataModel_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.Settings_385_386_387;
import com.prisadex.talvavik.model.datamodel.SavedPiecesDataModelConversionsKt;
import config.ConfigFlag;
import holders.FlagHolder;
import holders.SpanHolder;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import factory.ObjectFactory;
import text.TextCharsets;
import compat.AppOpsApi29;
import compat.AppOpsCompat;
import objects.ObjectUtils;

/**
 * Outside SDKs' code that the release build had merged into utils.CommonUtils: a permission checker,
 * coroutine markers, a flag supplier and a sorted-map factory.
 * Nothing in the program calls it; it stays out of the build.
 */
public class CommonUtilsSdkParts implements ValueSupplier, ObjectFactory {
   public static final FlagHolder sharedFlagHolder = new FlagHolder();

   public static final SpanHolder sharedSpanHolder = new SpanHolder();

   public static final Marker conditionFalse = new Marker("CONDITION_FALSE");

   // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied
   public static int checkAppPermission(Context context, String permission) {
      int pid = android.os.Process.myPid();
      int uid = android.os.Process.myUid();
      String packageName = context.getPackageName();
      // The platform check comes first, so a denied permission returns -1 without consulting app
      // ops.
      if (context.checkPermission(permission, pid, uid) == -1) {
         return -1;
      } else {
         String op = AppOpsCompat.permissionToOp(permission);
         // A permission with no app op mapped to it passes on the platform check alone and returns
         // 0.
         if (op != null) {
            // With no package name from the context, the first package registered for this uid is
            // used; a uid with no packages counts as denied.
            if (packageName == null) {
               String[] packNames = context.getPackageManager().getPackagesForUid(uid);
               if (packNames == null || packNames.length <= 0) {
                  return -1;
               }

               packageName = packNames[0];
            }

            int mode;
            int myUid = android.os.Process.myUid();
            String currPkgName = context.getPackageName();
            // For the context's own package, API 29 and later check the op for the calling uid,
            // and only if that allows it (mode 0) again for this uid under the op package name;
            // otherwise, including when the name came from the package manager, the op is noted as
            // a proxy op.
            if (myUid == uid && ObjectUtils.areEqual(currPkgName, packageName)) {
               if (Build.VERSION.SDK_INT >= 29) {
                  AppOpsManager manager = AppOpsApi29.getAppOpsManager(context);
                  mode = AppOpsApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                  if (mode == 0) {
                     mode = AppOpsApi29.checkOpNoThrow(manager, op, uid, AppOpsApi29.getOpPackageName(context));
                  }
               } else {
                  mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
               }
            } else {
               mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
            }

            // Any mode other than 0 (allowed) from the last check becomes -2.
            if (mode != 0) {
               return -2;
            }
         }

         return 0;
      }
   }

   @Override
   public Object get() {
      List registeredFlags = FlagRegistry.flags;
      // The supplier hands out the current value of the shared config flag.
      return ConfigFlag.INSTANCE.get().value();
   }

   @Override
   public Object createSortedMap() {
      // Each call gives a new map in the keys' natural order, so the keys put in must be mutually
      // comparable.
      return new TreeMap<>();
   }
}
