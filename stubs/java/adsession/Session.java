// Stand-in for the OMID-like SDK's ad session (library not rebuilt).
package adsession;

import android.view.View;

public interface Session {
    View getView();
}
