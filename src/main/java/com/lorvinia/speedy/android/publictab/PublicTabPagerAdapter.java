/*
 * Supplies the pages and custom tab views for a pager of subject tabs over public content.
 * Subjects are appended with addSubject and their list order is the tab order. Each page's
 * fragment type is chosen from the subject's type and number, and the search filters given to the
 * constructor go to the unit and top pages. Tab views use the subject's color, translucent for the
 * background and opaque for the text, and the lookup methods find subjects by position, by number
 * or by nearest number.
 */
package com.lorvinia.speedy.android.publictab;

import android.content.Context;
import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.alliance.ui.PublicUnitAllianceFragment;
import com.lorvinia.speedy.android.maintab.PublicUnitFragment;
import com.lorvinia.speedy.android.maintab.PublicUnitTopFragment;
import com.lorvinia.speedy.android.model.TextBooks;
import com.lorvinia.speedy.android.ui.PagerSlidingTabStrip;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublicTabPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {
	private Context mContext;
	private LayoutInflater mInflater;
	private ViewGroup mRootView;
	private String mSortKey;
	private String mCountryKey;
	private String mLanguagesKey;
	private int mGradeNumber = -1;
	/**
	 * Tab order: index i in this list is pager position i.
	 */
	private ArrayList<Subject> mSubjects = new ArrayList<>();

	public PublicTabPagerAdapter(FragmentManager fm, Context context, ViewGroup root, String sortKey,
								 String countryKey, String languagesKey, int gradeNumber) {
		super(fm);
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mRootView = root;
		mSortKey = sortKey;
		mCountryKey = countryKey;
		mLanguagesKey = languagesKey;
		mGradeNumber = gradeNumber;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mSubjects.get(position).displayName;
	}


	@Override
	public int getCount() {
		return mSubjects.size();
	}

	@Override
	public Fragment getItem(int position) {
		final Subject subject = mSubjects.get(position);
		// Chosen in this order: type "promotion" or "article" first, then any subject with a
		// number gets a filtered unit page, and a subject without a number gets the top page.
		return subject.type.equals("promotion") ?
				PublicUnitPromotionFragment.newInstance(subject.subjectNumber) :
				subject.type.equals("article") ?
						PublicUnitAllianceFragment.newInstance(subject.subjectNumber) :
						subject.subjectNumber != null ?
								PublicUnitFragment.newInstance(mSortKey, mCountryKey, mLanguagesKey, mGradeNumber,
										mSubjects.get(position).subjectNumber, mSubjects.get(position).color,
										subject.textbooksAvailable, subject.textBooks) :
								PublicUnitTopFragment.newInstance(mSortKey, mCountryKey, mLanguagesKey, mGradeNumber);
	}


	// Unselected tab color: the subject color with a translucent alpha prefix
	@Override
	public int getColor(int position) {
		return Color.parseColor("#76" + mSubjects.get(position).color);
	}

	@Override
	public int getSelectedColor(int position) {
		// color holds six hex digits without '#'; for example "1E88E5" becomes #1E88E5 here and
		// #761E88E5 in getColor.
		return Color.parseColor("#" + mSubjects.get(position).color);
	}

	@Override
	public View getCustomView(int position) {
		TextView nameView;
		TextView subNameView = null;
		View v = null;


		// A non-empty sub name selects the two-line tab layout; otherwise only the name view
		// exists and subNameView stays null.
		String subTitle = this.mSubjects.get(position).displaySubName;
		if (subTitle != null && subTitle.length() > 0) {
			v = mInflater.inflate(R.layout.public_tab_item_with_sub_name, mRootView, false);
			nameView = (TextView) v.findViewById(R.id.public_tab_item_name);
			subNameView = (TextView) v.findViewById(R.id.public_tab_item_sub_name);
		} else {
			v = mInflater.inflate(R.layout.public_tab_item, mRootView, false);
			nameView = (TextView) v.findViewById(R.id.public_tab_item_name);
		}

		final CharSequence pageTitle = getPageTitle(position);
		nameView.setText(pageTitle);
		nameView.setTextColor(getSelectedColor(position));

		if (subNameView != null) {
			subNameView.setText(subTitle);
			subNameView.setTextColor(getSelectedColor(position));
		}

		// The background uses the translucent color while the text uses the opaque color of the
		// same subject.
		v.setBackgroundColor(getColor(position));

		final DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		// 14dp of horizontal padding converted to pixels and truncated; at density 2.0 that is
		// 28px.
		final int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12 + 2, dm);
		v.setPadding(pixel, 0, pixel, 0);

		return v;
	}

	/**
	 * Appends, so the new subject's tab position equals its insertion index.
	 */
	public void addSubject(Subject subject) {
		mSubjects.add(subject);
	}

	public void insertHotkeywords(int subjectNumber, ArrayList<String> hotkeywords) {
		final Subject subject = fetchSubjectWithId(subjectNumber);
		if (subject != null) {
			subject.hotkeywords = hotkeywords;
		}
	}

	/**
	 * Returns the first subject whose number equals subjectNumber, skipping subjects without a
	 * number; returns null when none match or the list is empty.
	 */
	public Subject fetchSubjectWithId(int subjectNumber) {
		if (this.mSubjects != null && this.mSubjects.size() > 0) {
			Subject selectedSubject = null;
			for (Subject subject : this.mSubjects) {
				if (subject.subjectNumber != null && subject.subjectNumber == subjectNumber) {
					selectedSubject = subject;
					break;
				}
			}
			return selectedSubject;
		}

		return null;
	}

	/**
	 * Returns null only for an empty list; otherwise the position goes straight to ArrayList.get,
	 * which throws when it is out of range.
	 */
	public Subject fetchSubject(int position) {
		if (this.mSubjects != null && this.mSubjects.size() > 0) {
			return mSubjects.get(position);
		} else {
			return null;
		}
	}

	/**
	 * Picks the numbered subject whose number is closest to aSubject's, counting only differences
	 * of at most 100. Because the test is <=, a tie goes to the later subject: for a target of 5
	 * with subjects 3 and 7, both are at distance 2 and 7 is returned.
	 */
	public Subject getSelectSubjectNearTo(Subject aSubject) {
		Subject selectSubject = null;
		int nearManyIncreasing = 100;

		for (Subject subject : this.mSubjects) {
			if (subject.subjectNumber != null) {
				int temp = Math.abs(subject.subjectNumber - aSubject.subjectNumber);
				if (temp <= nearManyIncreasing) {
					nearManyIncreasing = temp;
					selectSubject = subject;
				}
			}
		}

		if (selectSubject == null || selectSubject.subjectNumber == null) {
			selectSubject = null;
		}

		return selectSubject;
	}

	/**
	 * Linear search returning the first matching position, or -1 when no numbered subject has that
	 * number.
	 */
	public int getPosition(int subjectNumber) {
		for (int i = 0, len = this.mSubjects.size(); i < len; i++) {
			Integer iSubjectNumber = this.mSubjects.get(i).subjectNumber;
			if (iSubjectNumber != null && iSubjectNumber.intValue() == subjectNumber) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Plain data for one tab; hotkeywords and tags start as empty lists, and textBooks stays null
	 * until createTextbooks runs.
	 */
	public static class Subject {
		public String type;
		public Integer subjectNumber;
		public String displayName;
		public String displaySubName = null;
		public String color;
		public ArrayList<String> hotkeywords;
		public ArrayList<String> tags;
		public boolean textbooksAvailable = false;
		public TextBooks textBooks;

		public Subject(String aType, Integer aSubjectNumber, String aDisplayName,
					   String aDisplaySubName, String aColor, boolean aTextbooksAvailable) {
			this.type = aType;
			this.subjectNumber = aSubjectNumber;
			this.displayName = aDisplayName;
			this.displaySubName = aDisplaySubName;
			this.color = aColor;
			this.textbooksAvailable = aTextbooksAvailable;
			this.hotkeywords = new ArrayList<String>();
			this.tags = new ArrayList<String>();
		}

		/**
		 * Replaces textBooks with a new instance filled from the "textbooks" array; if that key is
		 * missing, the exception is printed and textBooks is left as the new, unfilled instance.
		 */
		public void createTextbooks(JSONObject jsonObject) {
			try {
				this.textBooks = new TextBooks();
				final JSONArray textbookJsonArray = jsonObject.getJSONArray("textbooks");
				this.textBooks.createFrom(textbookJsonArray);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * True only for numbered subjects with at least one hot keyword.
		 */
		public boolean hasHotKeywords() {
			return this.subjectNumber != null && this.hotkeywords != null &&  this.hotkeywords.size() > 0;
		}

		public boolean hasTags() {
			return this.tags != null && this.tags != null && this.tags.size() > 0;
		}
	}
}
