// Stand-in for AppCompat's ActionBarDrawerToggle (not served here): follows the drawer and shows its icon on the framework action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate activityImpl;
    public final DrawerLayout drawerLayout;
    /** The drawer icon. */
    public final DrawerArrowDrawable slider;
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    /** Set once the "navigation icon not visible" warning was logged. */
    public boolean warnedForDisplayHomeAsUp;

    public interface Delegate {
        /** Sets the up indicator and its content description. */
        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);

        /** Whether the action bar shows the navigation (home-as-up) icon. */
        boolean isNavigationVisible();
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes,
                                 int closeDrawerContentDescRes) {
        this.activityImpl = new FrameworkDelegate(activity);
        this.drawerLayout = drawerLayout;
        this.slider = new DrawerArrowDrawable(activity);
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    /** 0 closed, 1 open. */
    public void setPosition(float position) {
        // Only sets the progress, unlike AppCompat, which also mirrors the icon vertically when
        // the position reaches 1 and clears the mirror at 0.
        slider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Only moves the icon, here and in onDrawerClosed, unlike AppCompat, which also switches
        // the action bar description to the close or open string when the drawer indicator is
        // enabled.
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    private static final class FrameworkDelegate implements Delegate {
        private final Activity activity;

        FrameworkDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upDrawable);
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        }

        @Override
        public boolean isNavigationVisible() {
            ActionBar actionBar = activity.getActionBar();
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }
    }
}
