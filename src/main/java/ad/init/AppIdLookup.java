/*
 * Kotlin function object that returns the owner SDKHelper's configured app id, reading it anew on
 * each invoke rather than caching it.
 */
package ad.init;

import com.greedygame.core.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppIdLookup extends Lambda implements Function0 {

    public final SDKHelper owner;

    @Override
    public Object invoke() {
        AppConfig appConfig = owner.appConfig;
        return appConfig.appId;
    }

    public AppIdLookup(SDKHelper owner) {
        super(0);
        this.owner = owner;
    }
}
