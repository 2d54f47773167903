package ad.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class Description: {@link InfoProvider} which provides the session id, app id and advertising id
 * via {@link SharedPreferences}
 *
 */

public final class PrefsIdProvider extends InfoProvider {

    /**
     * A non-empty override wins over the stored "session_id" or "app_id" value. A null or empty
     * override falls back to the preferences.
     */
    public final String sessionIdOverride;
    public final String appIdOverride;
    public final SharedPreferences prefs;

    /**
     * Creates a new PrefsIdProvider with the provided parameters
     *
     * @param context           Context whose shared preferences are read
     * @param prefName          Name of the shared preference file
     * @param sessionIdOverride An override for Session Id. When not empty it is used instead of
     *                          the stored value.
     * @param appIdOverride     An override for App Id. When not empty it is used instead of
     *                          the stored value.
     */
    public PrefsIdProvider(Context context, final String prefName, final String sessionIdOverride, final String appIdOverride) {

        super(com.greedygame.core.reporting.crash.ReportField.SESSION_ID,
                com.greedygame.core.reporting.crash.ReportField.GAME_ID,
                com.greedygame.core.reporting.crash.ReportField.ADVID
        );

        this.sessionIdOverride = sessionIdOverride;
        this.appIdOverride = appIdOverride;

        // The null check fails at construction rather than on the first resolve.
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(prefName, Context.MODE_PRIVATE)");
        this.prefs = prefs;
    }

    @Override
    public InfoValue resolve(com.greedygame.core.reporting.crash.ReportField field) {

        switch (field) {
            case ADVID: {
                // A missing advertising id resolves to a new empty StringValue, not to EMPTY. The
                // null guard covers a stored null.
                String advid = prefs.getString("advid", "");
                return new StringValue(advid != null ? advid : "");
            }

            case SESSION_ID: {
                // TextUtils.isEmpty treats null and "" alike, so an empty override reads the
                // stored value instead.
                String sessionId = TextUtils.isEmpty(this.sessionIdOverride) ? prefs.getString("session_id", null) : sessionIdOverride;
                // A missing or empty id returns the shared EMPTY. Past this check, sessionId is
                // non-null and non-empty.
                if (TextUtils.isEmpty(sessionId)) {
                    return AppVersionProvider.EMPTY;
                } else {
                    return sessionId == null ? new StringValue("") : new StringValue(sessionId);
                }
            }
            case GAME_ID: {
                // This uses the same override rule: the app id is stored under "app_id" and
                // reported as GAME_ID.
                String appId = TextUtils.isEmpty(this.appIdOverride) ? prefs.getString("app_id", null) : appIdOverride;
                if (TextUtils.isEmpty(appId)) {
                    return AppVersionProvider.EMPTY;
                } else {
                    return appId == null ? new StringValue("") : new StringValue(appId);
                }
            }
            default:

                return AppVersionProvider.EMPTY;
        }
    }
}
