// Stand-in for AppCompat's ActionBarDrawerToggle (not served here; obfuscated member names as the callers use
// them): follows the drawer and shows its icon on the framework action bar.
package appcompat;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import graphics.DrawerArrowDrawable;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The action bar delegate. */
    public final Delegate a;
    /** The drawer layout. */
    public final DrawerLayout b;
    /** The drawer icon. */
    public final DrawerArrowDrawable c;
    /** Content description resource for "open drawer". */
    public final int d;
    /** Content description resource for "close drawer". */
    public final int e;
    /** Set once the "navigation icon not visible" warning was logged. */
    public boolean f;

    public interface Delegate {
        /** Sets the up indicator and its content description. */
        void a(Drawable upDrawable, int contentDescRes);

        /** Whether the action bar shows the navigation (home-as-up) icon. */
        boolean b();
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes,
                                 int closeDrawerContentDescRes) {
        this.a = new FrameworkDelegate(activity);
        this.b = drawerLayout;
        this.c = new DrawerArrowDrawable(activity);
        this.d = openDrawerContentDescRes;
        this.e = closeDrawerContentDescRes;
    }

    /** setPosition: 0 closed, 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        e(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0f);
    }

    private static final class FrameworkDelegate implements Delegate {
        private final Activity activity;

        FrameworkDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void a(Drawable upDrawable, int contentDescRes) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upDrawable);
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        }

        @Override
        public boolean b() {
            ActionBar actionBar = activity.getActionBar();
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }
    }
}
