/*
 * Wraps a Context to look up package and application info, and to decide whether the app calling
 * through Binder is an instant app. Calls from this app's own uid reuse the cached check in
 * CommonUtils.checkInstantApp. Other callers are resolved to a package name by uid and checked
 * directly.
 */
package appsupport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

public final class PackageHelper {
   public final Context context;

   public PackageHelper(Context context) {
      this.context = context;
   }

   public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getPackageInfo(packageName, flags);
   }

   public final boolean isCallerInstantApp() {
      if (Binder.getCallingUid() == Process.myUid()) {
         return CommonUtils.checkInstantApp(context);
      } else {
         String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
         // A uid with no package name counts as not an instant app.
         return packageName != null ? context.getPackageManager().isInstantApp(packageName) : false;
      }
   }
}
