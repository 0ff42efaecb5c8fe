/*
 * Binds the views of the profile_form layout to typed fields so callers can reach each widget
 * without repeated findViewById calls. The inflate methods build the view tree from
 * R.layout.profile_form and hand its root to bind. bind looks up every required child id in a
 * fixed order, stops at the first one it cannot find, and reports that id in a
 * NullPointerException. Only after every lookup succeeds does it call the private constructor,
 * which stores each view in a final field. getRoot then returns the CoordinatorLayout that was
 * passed in, so the caller can set it as the content of a screen or attach it elsewhere.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only requirement is getRoot. The class is final and its
 * constructor is private, so bind is the only way to create an instance, and every instance has
 * all of its views present.
 */
public final class ProfileFormBinding implements ViewBinding {
  /**
   * Holds the top of the bound tree. It is kept private and typed as CoordinatorLayout because
   * bind casts the view it receives to that type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final RelativeLayout accountIdBtn;

  @NonNull
  public final TextView accountIdHint;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView departmentPrivateLabel;

  @NonNull
  public final TextView genderPrivateLabel;

  @NonNull
  public final TextView gradeLabel;

  /**
   * This is the scroll container found under the root. Its id is spelled in camel case, unlike the
   * snake-case ids around it, and the lookup in bind must use that exact spelling.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView oldSchoolPrivateLabel;

  @NonNull
  public final TextView prefectureLabel;

  @NonNull
  public final TextView preferredSchoolPrivateLabel;

  /**
   * The profileAttributes fields come in groups that share an id prefix, each a RelativeLayout row
   * with a label TextView and a title TextView. The gender, prefecture and school groups also have
   * a LinearLayout wrap. Keep the field type in step with the widget declared in the layout,
   * because bind assigns the result of a generic lookup to that type.
   */
  @NonNull
  public final RelativeLayout profileAttributesCountryRow;

  @NonNull
  public final TextView profileAttributesCountryRowLabel;

  @NonNull
  public final TextView profileAttributesCountryTitle;

  @NonNull
  public final RelativeLayout profileAttributesDepartmentRow;

  @NonNull
  public final TextView profileAttributesDepartmentRowLabel;

  @NonNull
  public final TextView profileAttributesDepartmentTitle;

  @NonNull
  public final RelativeLayout profileAttributesGenderRow;

  @NonNull
  public final TextView profileAttributesGenderRowLabel;

  @NonNull
  public final LinearLayout profileAttributesGenderRowWrap;

  @NonNull
  public final TextView profileAttributesGenderTitle;

  @NonNull
  public final RelativeLayout profileAttributesGradeRow;

  @NonNull
  public final TextView profileAttributesGradeRowLabel;

  @NonNull
  public final TextView profileAttributesGradeTitle;

  @NonNull
  public final RelativeLayout profileAttributesOldSchoolRow;

  @NonNull
  public final TextView profileAttributesOldSchoolRowLabel;

  @NonNull
  public final TextView profileAttributesOldSchoolTitle;

  @NonNull
  public final RelativeLayout profileAttributesPrefectureRow;

  @NonNull
  public final TextView profileAttributesPrefectureRowLabel;

  @NonNull
  public final LinearLayout profileAttributesPrefectureRowWrap;

  @NonNull
  public final TextView profileAttributesPrefectureTitle;

  @NonNull
  public final TextView profileAttributesPreferredRowLabel;

  @NonNull
  public final RelativeLayout profileAttributesPreferredSchoolRow;

  @NonNull
  public final TextView profileAttributesPreferredSchoolTitle;

  @NonNull
  public final TextView profileAttributesSchoolRegistrationBenefit;

  @NonNull
  public final RelativeLayout profileAttributesSchoolRow;

  @NonNull
  public final TextView profileAttributesSchoolRowLabel;

  @NonNull
  public final LinearLayout profileAttributesSchoolRowWrap;

  @NonNull
  public final TextView profileAttributesSchoolTitle;

  @NonNull
  public final RelativeLayout profileAttributesSchoolYearRow;

  @NonNull
  public final TextView profileAttributesSchoolYearRowLabel;

  @NonNull
  public final TextView profileAttributesSchoolYearTitle;

  @NonNull
  public final RelativeLayout profileAttributesUniversityRow;

  @NonNull
  public final TextView profileAttributesUniversityRowLabel;

  @NonNull
  public final TextView profileAttributesUniversityTitle;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The layout must declare
   * this exact class under profile_form_avatar_thumb, or the assignment in bind fails with a
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final CircleImageView profileFormAvatarThumb;

  /**
   * The two text inputs come in pairs: each TextInputEditText holds the text the user types, and
   * the TextInputLayout next to it is the Material wrapper that can show a hint or an error for
   * that field. The binding only holds references and adds no listeners or validation.
   */
  @NonNull
  public final TextInputEditText profileFormIntroduction;

  @NonNull
  public final TextInputLayout profileFormIntroductionInputMessage;

  @NonNull
  public final TextInputEditText profileFormName;

  @NonNull
  public final TextInputLayout profileFormNameInputMessage;

  /**
   * The ProgressBar is bound like the other views. This class never shows or hides it, so its
   * visibility is entirely up to the caller.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView publicSettingPrefecture;

  /**
   * The three CheckBox fields are exposed only as references. Reading and storing their checked
   * state, and attaching change listeners, is left to the code that owns the binding.
   */
  @NonNull
  public final CheckBox publicSettingPrefectureCheckbox;

  @NonNull
  public final TextView publicSettingSex;

  @NonNull
  public final CheckBox publicSettingSexCheckbox;

  @NonNull
  public final TextView schoolPrivateLabel;

  @NonNull
  public final TextView schoolYearLabel;

  @NonNull
  public final TextView universityPrivateLabel;

  @NonNull
  public final CheckBox userSearchableCheckbox;

  @NonNull
  public final TextView userSearchableLabel;

  /**
   * Private constructor that stores the views bind has already checked. It does no checking of its
   * own, which is why it must not become reachable from outside this class.
   */
  private ProfileFormBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView accountId,
      @NonNull RelativeLayout accountIdBtn, @NonNull TextView accountIdHint,
      @NonNull TextView countryLabel, @NonNull TextView departmentPrivateLabel,
      @NonNull TextView genderPrivateLabel, @NonNull TextView gradeLabel,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView oldSchoolPrivateLabel,
      @NonNull TextView prefectureLabel, @NonNull TextView preferredSchoolPrivateLabel,
      @NonNull RelativeLayout profileAttributesCountryRow,
      @NonNull TextView profileAttributesCountryRowLabel,
      @NonNull TextView profileAttributesCountryTitle,
      @NonNull RelativeLayout profileAttributesDepartmentRow,
      @NonNull TextView profileAttributesDepartmentRowLabel,
      @NonNull TextView profileAttributesDepartmentTitle,
      @NonNull RelativeLayout profileAttributesGenderRow,
      @NonNull TextView profileAttributesGenderRowLabel,
      @NonNull LinearLayout profileAttributesGenderRowWrap,
      @NonNull TextView profileAttributesGenderTitle,
      @NonNull RelativeLayout profileAttributesGradeRow,
      @NonNull TextView profileAttributesGradeRowLabel,
      @NonNull TextView profileAttributesGradeTitle,
      @NonNull RelativeLayout profileAttributesOldSchoolRow,
      @NonNull TextView profileAttributesOldSchoolRowLabel,
      @NonNull TextView profileAttributesOldSchoolTitle,
      @NonNull RelativeLayout profileAttributesPrefectureRow,
      @NonNull TextView profileAttributesPrefectureRowLabel,
      @NonNull LinearLayout profileAttributesPrefectureRowWrap,
      @NonNull TextView profileAttributesPrefectureTitle,
      @NonNull TextView profileAttributesPreferredRowLabel,
      @NonNull RelativeLayout profileAttributesPreferredSchoolRow,
      @NonNull TextView profileAttributesPreferredSchoolTitle,
      @NonNull TextView profileAttributesSchoolRegistrationBenefit,
      @NonNull RelativeLayout profileAttributesSchoolRow,
      @NonNull TextView profileAttributesSchoolRowLabel,
      @NonNull LinearLayout profileAttributesSchoolRowWrap,
      @NonNull TextView profileAttributesSchoolTitle,
      @NonNull RelativeLayout profileAttributesSchoolYearRow,
      @NonNull TextView profileAttributesSchoolYearRowLabel,
      @NonNull TextView profileAttributesSchoolYearTitle,
      @NonNull RelativeLayout profileAttributesUniversityRow,
      @NonNull TextView profileAttributesUniversityRowLabel,
      @NonNull TextView profileAttributesUniversityTitle,
      @NonNull CircleImageView profileFormAvatarThumb,
      @NonNull TextInputEditText profileFormIntroduction,
      @NonNull TextInputLayout profileFormIntroductionInputMessage,
      @NonNull TextInputEditText profileFormName,
      @NonNull TextInputLayout profileFormNameInputMessage, @NonNull ProgressBar progress,
      @NonNull TextView publicSettingPrefecture,
      @NonNull CheckBox publicSettingPrefectureCheckbox, @NonNull TextView publicSettingSex,
      @NonNull CheckBox publicSettingSexCheckbox, @NonNull TextView schoolPrivateLabel,
      @NonNull TextView schoolYearLabel, @NonNull TextView universityPrivateLabel,
      @NonNull CheckBox userSearchableCheckbox, @NonNull TextView userSearchableLabel) {
    // Parameter order, assignment order and the argument order in bind must stay in step. Many
    // neighbouring parameters share the type TextView, so swapping two of them would still compile
    // but would silently bind one widget to the other's field.
    this.rootView = rootView;
    this.accountId = accountId;
    this.accountIdBtn = accountIdBtn;
    this.accountIdHint = accountIdHint;
    this.countryLabel = countryLabel;
    this.departmentPrivateLabel = departmentPrivateLabel;
    this.genderPrivateLabel = genderPrivateLabel;
    this.gradeLabel = gradeLabel;
    this.nestedScrollView = nestedScrollView;
    this.oldSchoolPrivateLabel = oldSchoolPrivateLabel;
    this.prefectureLabel = prefectureLabel;
    this.preferredSchoolPrivateLabel = preferredSchoolPrivateLabel;
    this.profileAttributesCountryRow = profileAttributesCountryRow;
    this.profileAttributesCountryRowLabel = profileAttributesCountryRowLabel;
    this.profileAttributesCountryTitle = profileAttributesCountryTitle;
    this.profileAttributesDepartmentRow = profileAttributesDepartmentRow;
    this.profileAttributesDepartmentRowLabel = profileAttributesDepartmentRowLabel;
    this.profileAttributesDepartmentTitle = profileAttributesDepartmentTitle;
    this.profileAttributesGenderRow = profileAttributesGenderRow;
    this.profileAttributesGenderRowLabel = profileAttributesGenderRowLabel;
    this.profileAttributesGenderRowWrap = profileAttributesGenderRowWrap;
    this.profileAttributesGenderTitle = profileAttributesGenderTitle;
    this.profileAttributesGradeRow = profileAttributesGradeRow;
    this.profileAttributesGradeRowLabel = profileAttributesGradeRowLabel;
    this.profileAttributesGradeTitle = profileAttributesGradeTitle;
    this.profileAttributesOldSchoolRow = profileAttributesOldSchoolRow;
    this.profileAttributesOldSchoolRowLabel = profileAttributesOldSchoolRowLabel;
    this.profileAttributesOldSchoolTitle = profileAttributesOldSchoolTitle;
    this.profileAttributesPrefectureRow = profileAttributesPrefectureRow;
    this.profileAttributesPrefectureRowLabel = profileAttributesPrefectureRowLabel;
    this.profileAttributesPrefectureRowWrap = profileAttributesPrefectureRowWrap;
    this.profileAttributesPrefectureTitle = profileAttributesPrefectureTitle;
    this.profileAttributesPreferredRowLabel = profileAttributesPreferredRowLabel;
    this.profileAttributesPreferredSchoolRow = profileAttributesPreferredSchoolRow;
    this.profileAttributesPreferredSchoolTitle = profileAttributesPreferredSchoolTitle;
    this.profileAttributesSchoolRegistrationBenefit = profileAttributesSchoolRegistrationBenefit;
    this.profileAttributesSchoolRow = profileAttributesSchoolRow;
    this.profileAttributesSchoolRowLabel = profileAttributesSchoolRowLabel;
    this.profileAttributesSchoolRowWrap = profileAttributesSchoolRowWrap;
    this.profileAttributesSchoolTitle = profileAttributesSchoolTitle;
    this.profileAttributesSchoolYearRow = profileAttributesSchoolYearRow;
    this.profileAttributesSchoolYearRowLabel = profileAttributesSchoolYearRowLabel;
    this.profileAttributesSchoolYearTitle = profileAttributesSchoolYearTitle;
    this.profileAttributesUniversityRow = profileAttributesUniversityRow;
    this.profileAttributesUniversityRowLabel = profileAttributesUniversityRowLabel;
    this.profileAttributesUniversityTitle = profileAttributesUniversityTitle;
    this.profileFormAvatarThumb = profileFormAvatarThumb;
    this.profileFormIntroduction = profileFormIntroduction;
    this.profileFormIntroductionInputMessage = profileFormIntroductionInputMessage;
    this.profileFormName = profileFormName;
    this.profileFormNameInputMessage = profileFormNameInputMessage;
    this.progress = progress;
    this.publicSettingPrefecture = publicSettingPrefecture;
    this.publicSettingPrefectureCheckbox = publicSettingPrefectureCheckbox;
    this.publicSettingSex = publicSettingSex;
    this.publicSettingSexCheckbox = publicSettingSexCheckbox;
    this.schoolPrivateLabel = schoolPrivateLabel;
    this.schoolYearLabel = schoolYearLabel;
    this.universityPrivateLabel = universityPrivateLabel;
    this.userSearchableCheckbox = userSearchableCheckbox;
    this.userSearchableLabel = userSearchableLabel;
  }

  /**
   * The return type narrows ViewBinding.getRoot from View to CoordinatorLayout. Callers get the
   * concrete type without a cast, which is safe because bind already cast the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent. The root gets no layout params from a parent and is not
   * attached anywhere, so the caller must add it to a container or use it as screen content.
   */
  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with a parent so that the root's layout attributes are resolved against that parent's
   * LayoutParams type, and adds the root only if attachToParent is set. If attachToParent is true,
   * parent must be non-null, since parent.addView is then called on it.
   */
  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent rather than the layout's own root, and bind
    // would then search the wrong tree and cast the parent to CoordinatorLayout.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    // The view is added by hand after inflation, which gives the same attached result while
    // keeping root as the layout's own top view. The child is added at the end of the parent's
    // children, using the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has produced the whole tree at this point, so bind can find every child. A layout
    // that lacks a required id fails here, not later when the field is used.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example one created by a fragment or an adapter.
   * rootView must be the CoordinatorLayout root of profile_form, or at least a view of that type
   * that contains every required id. Otherwise the method throws before it returns.
   */
  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break. Each step writes the id it is
    // about to look up, so after a break the variable holds exactly the id that was not found.
    int id;
    // A labeled block serves as a single failure exit: any null lookup breaks out to the error
    // code after the block, while full success returns from inside it. The code after the block is
    // therefore reached only through a break.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. A required id placed on the root would therefore be reported as
      // missing.
      id = R.id.account_id;
      // The lookup is generic and returns whatever type the assignment asks for. If the layout
      // puts a different widget class under this id, the failure is a ClassCastException on this
      // line, not a missing-id message.
      TextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. For example, if account_id is
      // present but account_id_btn is absent, id is now R.id.account_id_btn, the break skips every
      // later lookup, and only account_id_btn is named in the error even if others are also
      // missing.
      id = R.id.account_id_btn;
      RelativeLayout accountIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountIdBtn == null) {
        break missingId;
      }

      id = R.id.account_id_hint;
      TextView accountIdHint = ViewBindings.findChildViewById(rootView, id);
      if (accountIdHint == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.department_private_label;
      TextView departmentPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentPrivateLabel == null) {
        break missingId;
      }

      id = R.id.gender_private_label;
      TextView genderPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderPrivateLabel == null) {
        break missingId;
      }

      id = R.id.grade_label;
      TextView gradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradeLabel == null) {
        break missingId;
      }

      // A NestedScrollView is looked up here like the other views. Ids are resolved through R.id,
      // so this name must match the id exactly as the layout declares it.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.old_school_private_label;
      TextView oldSchoolPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldSchoolPrivateLabel == null) {
        break missingId;
      }

      id = R.id.prefecture_label;
      TextView prefectureLabel = ViewBindings.findChildViewById(rootView, id);
      if (prefectureLabel == null) {
        break missingId;
      }

      id = R.id.preferred_school_private_label;
      TextView preferredSchoolPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredSchoolPrivateLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_country_row;
      RelativeLayout profileAttributesCountryRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesCountryRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_country_row_label;
      TextView profileAttributesCountryRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesCountryRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_country_title;
      TextView profileAttributesCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesCountryTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_department_row;
      RelativeLayout profileAttributesDepartmentRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesDepartmentRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_department_row_label;
      TextView profileAttributesDepartmentRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesDepartmentRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_department_title;
      TextView profileAttributesDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_gender_row;
      RelativeLayout profileAttributesGenderRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesGenderRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_gender_row_label;
      TextView profileAttributesGenderRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesGenderRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_gender_row_wrap;
      LinearLayout profileAttributesGenderRowWrap = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesGenderRowWrap == null) {
        break missingId;
      }

      id = R.id.profile_attributes_gender_title;
      TextView profileAttributesGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesGenderTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_grade_row;
      RelativeLayout profileAttributesGradeRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesGradeRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_grade_row_label;
      TextView profileAttributesGradeRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesGradeRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_grade_title;
      TextView profileAttributesGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesGradeTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_old_school_row;
      RelativeLayout profileAttributesOldSchoolRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesOldSchoolRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_old_school_row_label;
      TextView profileAttributesOldSchoolRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesOldSchoolRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_old_school_title;
      TextView profileAttributesOldSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesOldSchoolTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_prefecture_row;
      RelativeLayout profileAttributesPrefectureRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesPrefectureRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_prefecture_row_label;
      TextView profileAttributesPrefectureRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesPrefectureRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_prefecture_row_wrap;
      LinearLayout profileAttributesPrefectureRowWrap = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesPrefectureRowWrap == null) {
        break missingId;
      }

      id = R.id.profile_attributes_prefecture_title;
      TextView profileAttributesPrefectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesPrefectureTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_preferred_row_label;
      TextView profileAttributesPreferredRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesPreferredRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_preferred_school_row;
      RelativeLayout profileAttributesPreferredSchoolRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesPreferredSchoolRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_preferred_school_title;
      TextView profileAttributesPreferredSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesPreferredSchoolTitle == null) {
        break missingId;
      }

      // This TextView is required on the same terms as the others. If a variant of the layout
      // leaves it out, binding that variant fails at this step with this id named in the
      // exception.
      id = R.id.profile_attributes_school_registration_benefit;
      TextView profileAttributesSchoolRegistrationBenefit = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolRegistrationBenefit == null) {
        break missingId;
      }

      id = R.id.profile_attributes_school_row;
      RelativeLayout profileAttributesSchoolRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_school_row_label;
      TextView profileAttributesSchoolRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_school_row_wrap;
      LinearLayout profileAttributesSchoolRowWrap = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolRowWrap == null) {
        break missingId;
      }

      id = R.id.profile_attributes_school_title;
      TextView profileAttributesSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_school_year_row;
      RelativeLayout profileAttributesSchoolYearRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolYearRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_school_year_row_label;
      TextView profileAttributesSchoolYearRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolYearRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_school_year_title;
      TextView profileAttributesSchoolYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesSchoolYearTitle == null) {
        break missingId;
      }

      id = R.id.profile_attributes_university_row;
      RelativeLayout profileAttributesUniversityRow = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesUniversityRow == null) {
        break missingId;
      }

      id = R.id.profile_attributes_university_row_label;
      TextView profileAttributesUniversityRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesUniversityRowLabel == null) {
        break missingId;
      }

      id = R.id.profile_attributes_university_title;
      TextView profileAttributesUniversityTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAttributesUniversityTitle == null) {
        break missingId;
      }

      // The result is assigned to CircleImageView from the third-party library, so the layout must
      // use that class under this id or the assignment throws.
      id = R.id.profile_form_avatar_thumb;
      CircleImageView profileFormAvatarThumb = ViewBindings.findChildViewById(rootView, id);
      if (profileFormAvatarThumb == null) {
        break missingId;
      }

      id = R.id.profile_form_introduction;
      TextInputEditText profileFormIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (profileFormIntroduction == null) {
        break missingId;
      }

      // The TextInputLayout and its TextInputEditText are looked up by separate ids. The binding
      // does not check that one actually wraps the other in the tree.
      id = R.id.profile_form_introduction_input_message;
      TextInputLayout profileFormIntroductionInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileFormIntroductionInputMessage == null) {
        break missingId;
      }

      id = R.id.profile_form_name;
      TextInputEditText profileFormName = ViewBindings.findChildViewById(rootView, id);
      if (profileFormName == null) {
        break missingId;
      }

      id = R.id.profile_form_name_input_message;
      TextInputLayout profileFormNameInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileFormNameInputMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.public_setting_prefecture;
      TextView publicSettingPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (publicSettingPrefecture == null) {
        break missingId;
      }

      // Each CheckBox is bound independently of its neighbouring TextView. Any link between a
      // checkbox and its label comes from the layout or the caller, not from this method.
      id = R.id.public_setting_prefecture_checkbox;
      CheckBox publicSettingPrefectureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (publicSettingPrefectureCheckbox == null) {
        break missingId;
      }

      id = R.id.public_setting_sex;
      TextView publicSettingSex = ViewBindings.findChildViewById(rootView, id);
      if (publicSettingSex == null) {
        break missingId;
      }

      id = R.id.public_setting_sex_checkbox;
      CheckBox publicSettingSexCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (publicSettingSexCheckbox == null) {
        break missingId;
      }

      id = R.id.school_private_label;
      TextView schoolPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (schoolPrivateLabel == null) {
        break missingId;
      }

      id = R.id.school_year_label;
      TextView schoolYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (schoolYearLabel == null) {
        break missingId;
      }

      id = R.id.university_private_label;
      TextView universityPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (universityPrivateLabel == null) {
        break missingId;
      }

      id = R.id.user_searchable_checkbox;
      CheckBox userSearchableCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userSearchableCheckbox == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the line after it means every required id resolved
      // to a non-null view of the expected type.
      id = R.id.user_searchable_label;
      TextView userSearchableLabel = ViewBindings.findChildViewById(rootView, id);
      if (userSearchableLabel == null) {
        break missingId;
      }

      // Casts the root only after all children are found, so a root of the wrong type shows up as
      // a ClassCastException rather than a missing-id error. The argument list must follow the
      // constructor's parameter order exactly.
      return new ProfileFormBinding((CoordinatorLayout) rootView, accountId, accountIdBtn,
          accountIdHint, countryLabel, departmentPrivateLabel, genderPrivateLabel, gradeLabel,
          nestedScrollView, oldSchoolPrivateLabel, prefectureLabel, preferredSchoolPrivateLabel,
          profileAttributesCountryRow, profileAttributesCountryRowLabel,
          profileAttributesCountryTitle, profileAttributesDepartmentRow,
          profileAttributesDepartmentRowLabel, profileAttributesDepartmentTitle,
          profileAttributesGenderRow, profileAttributesGenderRowLabel,
          profileAttributesGenderRowWrap, profileAttributesGenderTitle,
          profileAttributesGradeRow, profileAttributesGradeRowLabel,
          profileAttributesGradeTitle, profileAttributesOldSchoolRow,
          profileAttributesOldSchoolRowLabel, profileAttributesOldSchoolTitle,
          profileAttributesPrefectureRow, profileAttributesPrefectureRowLabel,
          profileAttributesPrefectureRowWrap, profileAttributesPrefectureTitle,
          profileAttributesPreferredRowLabel, profileAttributesPreferredSchoolRow,
          profileAttributesPreferredSchoolTitle, profileAttributesSchoolRegistrationBenefit,
          profileAttributesSchoolRow, profileAttributesSchoolRowLabel,
          profileAttributesSchoolRowWrap, profileAttributesSchoolTitle,
          profileAttributesSchoolYearRow, profileAttributesSchoolYearRowLabel,
          profileAttributesSchoolYearTitle, profileAttributesUniversityRow,
          profileAttributesUniversityRowLabel, profileAttributesUniversityTitle,
          profileFormAvatarThumb, profileFormIntroduction, profileFormIntroductionInputMessage,
          profileFormName, profileFormNameInputMessage, progress, publicSettingPrefecture,
          publicSettingPrefectureCheckbox, publicSettingSex, publicSettingSexCheckbox,
          schoolPrivateLabel, schoolYearLabel, universityPrivateLabel, userSearchableCheckbox,
          userSearchableLabel);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns the
    // int into a name of the form package:id/entry, for example ending in id/account_id_btn, which
    // is easier to trace than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not returning null, so the caller never gets a partly bound
    // object. Every field of a binding that does return is therefore usable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
