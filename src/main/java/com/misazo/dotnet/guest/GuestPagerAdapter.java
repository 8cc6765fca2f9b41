/*
 * Supplies one fragment per tab position to a ViewPager, with the page count fixed by the
 * constructor argument. Positions 0 and 1 both give a top-product fragment and position 2 a
 * category fragment.
 */
package com.misazo.dotnet.guest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misazo.dotnet.tabloginandguest.CategoryFragment;
import com.misazo.dotnet.tabloginandguest.HomeTopProductFragment;

public class GuestPagerAdapter extends FragmentPagerAdapter {

    // Count number of tabs
    private int count;

    public GuestPagerAdapter(FragmentManager fm, int counnt) {
        super(fm);

        this.count = counnt;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        // Each call builds a new fragment, and FragmentPagerAdapter calls getItem only for
        // positions it has no fragment for yet.
        switch (position) {

            case 0:
                fragment = new HomeTopProductFragment();
                break;

            case 1:
                fragment = new HomeTopProductFragment();
                break;

            case 2:
                fragment = new CategoryFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
