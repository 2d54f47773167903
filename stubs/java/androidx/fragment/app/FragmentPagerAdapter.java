// Stand-in for AndroidX FragmentPagerAdapter (not served here): one fragment per page.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /** Creates the page's fragment and adds its view to the container; returns that view (may be null). */
    public View instantiateItem(ViewGroup container, int position) {
        // Returns the view rather than the fragment, and calls getItem every time instead of
        // reusing a fragment by tag as AndroidX does.
        return fragmentManager.addFragment(getItem(position), container);
    }
}
