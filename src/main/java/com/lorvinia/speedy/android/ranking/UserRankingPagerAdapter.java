/*
 * Supplies one page per ranking category, creating a category fragment for each position and using
 * the category name as its tab title. As a state adapter, it may destroy fragments of pages far
 * from view and rebuild them later from their saved arguments.
 */
package com.lorvinia.speedy.android.ranking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class UserRankingPagerAdapter extends FragmentStatePagerAdapter {
    private List<UserRankingCategory> mRankingCategories;

    UserRankingPagerAdapter(FragmentManager fm, List<UserRankingCategory> categories) {
        super(fm);
        mRankingCategories = categories;
    }

    @Override public Fragment getItem(int position) {
        return UserRankingCategoryFragment.newInstance(mRankingCategories.get(position));
    }

    @Override public int getCount() {
        return mRankingCategories.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        return mRankingCategories.get(position).getName();
    }
}
