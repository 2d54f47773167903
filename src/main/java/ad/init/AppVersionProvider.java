/*
 * Resolves the app version name and version code crash-report fields by looking up the current
 * package's PackageInfo on each resolve call. When no package manager is available, the lookup
 * throws, or another field is asked for, the shared EMPTY value is returned.
 */
package ad.init;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;
import measurement.ContextHolder;
import logging.Logger;

public final class AppVersionProvider extends InfoProvider {

    public static final AppVersionProvider Companion = null;

    /**
     * Shared empty-string value that the other providers also return for unknown or missing
     * fields.
     */
    public static final InfoValue EMPTY = new StringValue("");

    public final ContextHolder appContext;

    public AppVersionProvider(ContextHolder appContext) {
        super(com.greedygame.core.reporting.crash.ReportField.APP_VERSION_NAME,
                com.greedygame.core.reporting.crash.ReportField.APP_VERSION_CODE);
        this.appContext = appContext;
    }

    @Override
    public InfoValue resolve(com.greedygame.core.reporting.crash.ReportField field) {
        PackageInfo info;
        PackageManager pm = this.appContext.context.getPackageManager();

        if (pm != null) {

            try {
                info = pm.getPackageInfo(this.appContext.context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {

                Logger.debug("PacWrpr", Intrinsics.stringPlus("Failed to find PackageInfo for current App : " ,this.appContext.context.getPackageName()));
                info = null;

            } catch (Throwable e) {
                info = null;
            }
        } else {
            info = null;
        }

        if (info != null) {

            switch (field) {

                case APP_VERSION_NAME:
                    // Returning the version name
                    return new StringValue(info.versionName);

                case APP_VERSION_CODE:
                    // Returning the version code
                    return new IntValue(info.versionCode);

                default:
                    return EMPTY;
            }

        } else {
            return EMPTY;
        }
    }
}
