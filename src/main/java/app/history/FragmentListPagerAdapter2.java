/*
 * Pager adapter backed by a caller-supplied list. The page count is the list size, and each page
 * is the element at that index cast to Fragment, so every element must be a Fragment.
 */
package app.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class FragmentListPagerAdapter2<T> extends androidx.fragment.app.FragmentPagerAdapter {

    public ArrayList<T> fragments;

    public FragmentListPagerAdapter2(FragmentManager fm, ArrayList<T> fragments2) {
        super(fm);
        fragments = fragments2;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
