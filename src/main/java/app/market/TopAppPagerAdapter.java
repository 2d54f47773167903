/*
 * Supplies the four top-app pages to a pager. getCount fixes the count at 4, and getItem maps
 * positions 0 to 3 onto the first to fourth fragments. Each of those fragments shows the cache
 * entry at the same index as its position.
 */
package app.market;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TopAppPagerAdapter extends FragmentPagerAdapter {

    public TopAppPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int pos) {

        switch (pos) {
            case 0:
                return new TopAppFirstFragment();
            case 1:
                return new TopAppSecondFragment();
            case 2:
                return new TopAppThirdFragment();
            case 3:
                return new TopAppFourthFragment();
            // Null is returned only for positions outside 0 to 3, beyond the count this adapter
            // reports.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
