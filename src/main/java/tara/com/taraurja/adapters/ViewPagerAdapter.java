/*
 * Serves a fixed set of tab fragments to a ViewPager. getItem, getCount and getPageTitle all index
 * the two lists by position. addFragment does not notify the pager of changes, so
 * AccountDetailFragment adds every tab before it sets the adapter.
 */
package tara.com.taraurja.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of tab fragments. addFragment appends a fragment and its tab title together, so both stay
 * at the same position.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, so a page the state adapter destroys and asks for
        // again is the same fragment object.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
