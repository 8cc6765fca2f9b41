/*
 * Creates a new fragment each time the pager asks for a position: the top-products fragment at 0,
 * and a CategoryFragment for every other position below count.
 */
package com.misazo.dotnet.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misazo.dotnet.tabloginandguest.CategoryFragment;
import com.misazo.dotnet.tabloginandguest.HomeTopProductFragment;

/**
 * The logged-in home's tabs: position 0 is the top products, the others the category tree, as
 * HomeNewActivity.showTabFragment maps them.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * The tab count is fixed at construction. Positions 1 to count-1 each get a CategoryFragment
     * built with no arguments.
     */
    private final int count;

    public HomePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new HomeTopProductFragment();
        }
        return new CategoryFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}
