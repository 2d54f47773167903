/*
 * Resolves device and SDK crash-report fields: model and Android release from Build, a hashed
 * Android ID under AI5, fixed SDK name and version strings, the platform, and the non-fatal flag
 * and tag given at construction. Each resolve call computes its value anew, and unregistered
 * fields get AppVersionProvider.EMPTY.
 */
package ad.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import utils.HashUtils;

public final class DeviceInfoProvider extends InfoProvider {
    
    public final Context context;
    /**
     * Unboxed when IS_NON_FATAL is resolved, so a null here makes that lookup throw.
     */
    public final Boolean isNonFatal;
    public final String tag;

    public DeviceInfoProvider(Context context, Boolean isNonFatal, String tag) {

        super(com.greedygame.core.reporting.crash.ReportField.PHONE_MODEL,
                com.greedygame.core.reporting.crash.ReportField.ANDROID_VERSION,
                com.greedygame.core.reporting.crash.ReportField.AI5,
                com.greedygame.core.reporting.crash.ReportField.SDK_N,
                com.greedygame.core.reporting.crash.ReportField.SDK_V,
                com.greedygame.core.reporting.crash.ReportField.IS_NON_FATAL,
                com.greedygame.core.reporting.crash.ReportField.TAG,
                com.greedygame.core.reporting.crash.ReportField.PLATFORM);
        this.context = context;
        this.isNonFatal = isNonFatal;
        this.tag = tag;
    }

    @Override
    public InfoValue resolve(com.greedygame.core.reporting.crash.ReportField field) {
        
        switch (field) {

            case PHONE_MODEL:
                String model = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                return new StringValue(model);

            case ANDROID_VERSION:

                String version = Build.VERSION.RELEASE;
                Intrinsics.checkNotNullExpressionValue(version, "RELEASE");
                return new StringValue(version);

            case AI5: {
                String rawAndroidId = getAndroidId();
                // A non-empty Android ID is hashed with HashUtils.hash before reporting; an empty
                // one is returned as it is. The setting is read again for each use.
                String androidId = rawAndroidId.length() > 0 ? HashUtils.hash(getAndroidId()) : getAndroidId();
                Intrinsics.checkNotNull(androidId);
                return new StringValue(androidId);
            }
            case SDK_N:

                // These values are fixed strings that do not depend on the device.
                return new StringValue("3038");

            case IS_NON_FATAL: {

                boolean nonFatal = this.isNonFatal.booleanValue();
                return new BooleanValue(nonFatal);
            }

            case SDK_V: {

                return new StringValue("0.0.91");
            }

            case TAG: {

                return new StringValue(this.tag);
            }

            case PLATFORM: {

                return new StringValue("android");
            }

            default: {
                return AppVersionProvider.EMPTY;
            }
        }
    }

    @SuppressLint({"HardwareIds"})
    public final String getAndroidId() {
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(mContext!!.contentResolver,\n                Settings.Secure.ANDROID_ID)");
        return string;
    }
}
