/*
 * Feeds a list of fragments to a ViewPager through FragmentPagerAdapter. Each page's fragment is
 * shown when it is instantiated and hidden in destroyItem instead of being detached. The list
 * passed to the constructor is used directly for the page count, for lookup and for hiding, so
 * positions index into that same list.
 */
package com.zalrelia.hz.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {


    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);

        this.fragmentManager = fm;
        // The list is stored by reference, so its size and order define the pages.
        this.fragments = list;
    }

    @NonNull
    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Showing the fragment here undoes the hide done in destroyItem. Allowing state loss stops
        // the commit from throwing if it runs after the host's state has been saved.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    // Pages are hidden rather than destroyed so their state is kept.
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
