/*
 * Copies the package name into a Bundle given to c(), together with the version code and version
 * name when a PackageInfo was supplied. a() returns the fixed number 29, and b() hands this object
 * to fu1.r.
 */
package app.core2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class AppPackageInfo implements ac1, zb1 {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public AppPackageInfo(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void c(Object bundleObj) {
        Bundle bundle = (Bundle) bundleObj;
        String packageName = this.applicationInfo.packageName;
        PackageInfo packageInfo = this.packageInfo;
        // The code is boxed so that a missing PackageInfo gives null and the put below is skipped.
        // A present PackageInfo always supplies a code, while versionName may still be null.
        Integer versionCode = packageInfo == null ? null : packageInfo.versionCode;
        String versionName = packageInfo == null ? null : packageInfo.versionName;

        bundle.putString("", packageName);
        if (versionCode != null) {
            bundle.putInt("", versionCode);
        }
        if (versionName != null) {
            bundle.putString("", versionName);
        }
    }

    @Override
    public final int a() {
        return 29;
    }

    @Override
    public final hw1 b() {
        return fu1.r(this);
    }
}
