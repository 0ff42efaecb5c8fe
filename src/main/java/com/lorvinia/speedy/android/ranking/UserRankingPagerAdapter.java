package com.lorvinia.speedy.android.ranking;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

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
