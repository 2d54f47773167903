// Stand-in for Crashlytics' analytics event logger (obfuscated name; library not rebuilt).
package o9;

import android.os.Bundle;

public interface a_2 {
    void h(String name, Bundle params);
}
