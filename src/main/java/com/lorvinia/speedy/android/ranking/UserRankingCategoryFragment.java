/*
 * Page fragment for one ranking category. newInstance serializes the category into the fragment's
 * arguments, and onCreateView reads it back and feeds its sections to a RecyclerView adapter.
 * Tapping a user in that list comes back through onUserSelected and opens that user's profile.
 */
package com.lorvinia.speedy.android.ranking;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;

public class UserRankingCategoryFragment extends Fragment implements UserRankingsAdapter.EventListener {
    private static final String ARG_CATEGORY = "category";

    /**
     * Create pages through this factory rather than the constructor, because onCreateView expects
     * the category argument to be present.
     */
    public static UserRankingCategoryFragment newInstance(UserRankingCategory category) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY, category);

        UserRankingCategoryFragment fragment = new UserRankingCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_user_ranking_category, container, false);

        // Arguments survive fragment recreation, so the category is still available after a
        // configuration change without another load.
        UserRankingCategory category = (UserRankingCategory)getArguments().getSerializable(ARG_CATEGORY);
        UserRankingsAdapter adapter = new UserRankingsAdapter(getContext(), category.getSections(), this);

        RecyclerView recyclerView = (RecyclerView)layout.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        return layout;
    }

    @Override public void onUserSelected(int userID) {
        CommonUtil.showProfile(userID, getActivity(), null, null);
    }
}
