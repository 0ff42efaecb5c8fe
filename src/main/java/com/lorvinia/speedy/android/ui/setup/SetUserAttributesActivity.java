/*
 * Lets the user pick a country and a grade during setup, then submits them. Loading starts from
 * onCreate: the presenter fetches the setup attributes, fetchAttributesSuccess stores them and
 * asks for a default country, and fetchDefaultCountry fills the country label and the grade list.
 * Choosing a country in the dialog or tapping a grade updates the selection, and the submit button
 * in the list footer is enabled only while both are set. Submitting calls updateUserAttributes;
 * its success callback asks the presenter to save, and a successful save opens TopActivity. The
 * progress overlay stays visible from the start of a fetch or a submit until its last callback.
 */
package com.lorvinia.speedy.android.ui.setup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.TopActivity;
import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.SetupCountry;
import com.lorvinia.speedy.android.presenter.SetupUserAttributesPresenter;
import com.lorvinia.speedy.android.presenter.SetupUserAttributesPresenterImpl;

import retrofit.RetrofitError;

public class SetUserAttributesActivity extends AppCompatActivity implements SetupUserAttributesListener, View.OnClickListener, OnChangedNavigationBarListener {
    @Bind(R.id.user_attributes_navigation_bar)
    FlatNavigationBar flatNavigationBar;
    @Bind(R.id.user_attributes_counrty_row)
    public RelativeLayout userAttributesCountryRow;
    @Bind(R.id.user_attributes_counrty_row_label)
    public TextView userAttributesCounrtyRowLabel;

    @Bind(R.id.grade_choice_list)
    public ListView gradeChoiceList;

    /**
     * Not bound by ButterKnife: this button lives in the footer layout inflated in init and is
     * found there.
     */
    public Button submitUserAttributesButton;
    private SetUpGrade setUpGrade;
    private SetupCountry setupCountry;
    private Setup setup;
    private SetupUserAttributesPresenter setupUserAttributesPresenter;

    @Bind(R.id.user_attributes_progress)
    FrameLayout userAttributesProgress;

    public static void launchActivity(Activity fromActivity) {
        Intent launchIntent = new Intent(fromActivity, SetUserAttributesActivity.class);
        fromActivity.startActivity(launchIntent);
        // Finishes the calling activity, so going back from this screen does not return to it.
        fromActivity.finish();
    }

    @Override
    public void onCreate(Bundle savedStatusInstance) {
        super.onCreate(savedStatusInstance);
        setContentView(R.layout.activity_user_attributes);

        ButterKnife.bind(this);
        init();
    }

    @Override
    public void fetchDefaultCountry(SetupCountry setupCountry) {
        hideProgress();
        this.setupCountry = setupCountry;
        // A new country voids any grade picked for the previous one, so the grade is cleared
        // before the list is rebuilt and the button state is checked again.
        setUpGrade = null;
        userAttributesCounrtyRowLabel.setText(setupCountry.getName());
        loadGradesIntoList();
        enableSettingButtonIfNeed();
    }

    @Override
    public void fetchAttributesSuccess(Setup setup) {
        this.setup = setup;
        // Setup is stored before the next request so the country dialog has data later; the
        // overlay is not hidden here and stays up through this second request.
        setupUserAttributesPresenter.fetchDefaultCountry(getApplicationContext(), this.setup);
    }

    @Override
    public void fetchAttributesFail(RetrofitError error) {
        hideProgress();
        showErrorDialog(error);
    }

    @Override
    public void saveUserAttributesSuccess() {
        hideProgress();
        TopActivity.launchActivity(this, true);
    }

    @Override
    public void saveUserAttributesFaile() {
        hideProgress();
        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        long id = v.getId();
        if(id == R.id.user_attributes_counrty_row) {
            // The dialog is built from setup's countries, so it is offered only once the
            // attributes have loaded.
            if (setup != null) {
                showChoiceCountryDialog();
            }
        }else if(id == R.id.submit_user_attributes_button){
            setUserAttributes();
        }
    }

    @Override
    public void updateUserAttributesSuccess(SetupCountry setupCountry, SetUpGrade setUpGrade) {
        // Saving is a second step that follows a successful update; the overlay shown by
        // setUserAttributes stays up until the save reports back.
        setupUserAttributesPresenter.saveUserAttributes(getApplicationContext(), setupCountry, setUpGrade);
    }

    @Override
    public void updateUserAttributesFaile(RetrofitError error) {
        hideProgress();
        showErrorDialog(error);
    }

    private void init() {
        // Inflated without a parent, then added as the list's footer, so the button scrolls below
        // the last grade.
        FrameLayout footerUserAttributes = (FrameLayout) getLayoutInflater().inflate(R.layout.footer_user_attributes_button, null);
        submitUserAttributesButton = (Button) footerUserAttributes.findViewById(R.id.submit_user_attributes_button);
        submitUserAttributesButton.setOnClickListener(this);
        // Starts disabled and gray; enableSettingButtonIfNeed turns it on once both a country and
        // a grade are chosen.
        submitUserAttributesButton.setEnabled(false);
        submitUserAttributesButton.setBackgroundResource(R.drawable.selector_button_on_gray);
        gradeChoiceList.addFooterView(footerUserAttributes);

        userAttributesCountryRow.setOnClickListener(this);
        submitUserAttributesButton.setOnClickListener(this);

        // The left navigation button acts as refresh: clickedNavigationBarLeftButton runs
        // fetchSetupAttributes again.
        flatNavigationBar.setLeftButtonImageDrawable(R.drawable.ic_header_refresh);
        flatNavigationBar.showLeftButton();
        flatNavigationBar.setOnChangedNavigationBarListener(this);

        fetchSetupAttributes();
    }

    private void fetchSetupAttributes() {
        showProgress();
        // A new presenter is created on each fetch, including every refresh.
        setupUserAttributesPresenter = new SetupUserAttributesPresenterImpl(this);
        setupUserAttributesPresenter.fetchSetupAttributes(getApplicationContext());
    }

    private void showErrorDialog(RetrofitError error) {
        // used when no HTTP response was received
        int statusCode = -101;
        if(error.getResponse() != null) {
            // A response replaces the -101 marker with its HTTP status; for example, a 500 reply
            // passes 500 to CommonUtil.errorAjaxClallback.
            statusCode = error.getResponse().getStatus();
        }
        CommonUtil.errorAjaxClallback(statusCode, "", this);
    }

    private void showChoiceCountryDialog() {
        // names[i] comes from the i-th country, and the index clicked in the dialog is looked up
        // in setup.getCountries().
        final String[] names = new String[this.setup.countries.size()];

        for(int i=0;i < names.length; i++) {
            names[i] = setup.countries.get(i).name;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(SetUserAttributesActivity.this);
        dialog.setItems(names,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setupCountry = setup.getCountries().get(which);
                        setUpGrade = null;
                        userAttributesCounrtyRowLabel.setText(setupCountry.getName());
                        loadGradesIntoList();
                        enableSettingButtonIfNeed();
                    }
                });
        dialog.show();
    }

    private void loadGradesIntoList() {
        if(setupCountry != null) {
            // A fresh adapter is built on each country change, so no grade selection carries over
            // from the previous country.
            final SetupGradeAdapter setupGradeAdapter = new SetupGradeAdapter(getApplicationContext(), R.layout.setup_grade_row);
            setupGradeAdapter.addAll(setupCountry.getGrades());
            gradeChoiceList.setAdapter(setupGradeAdapter);

            gradeChoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stored before the toggle check; the else branch clears it again when the tap
                    // removes the selection.
                    setUpGrade = (SetUpGrade) setupGradeAdapter.getItem(position);
                    ImageView checkImageView = (ImageView) view.findViewById(R.id.setup_grade_selected_image);

                    // The tapped row's check image decides the action: if it is invisible the tap
                    // selects this position, and if it is visible the tap clears the selection,
                    // with -1 as the selected index.
                    if(checkImageView.getVisibility() == View.INVISIBLE) {
                        checkImageView.setVisibility(View.VISIBLE);
                        checkImageView.setTag(position);
                        setupGradeAdapter.setSelectedIndex(position);
                    }else {
                        checkImageView.setVisibility(View.INVISIBLE);
                        setupGradeAdapter.setSelectedIndex(-1);
                        setUpGrade = null;
                    }
                    // Asks the adapter to draw its rows again now that the selected index has
                    // changed.
                    setupGradeAdapter.notifyDataSetChanged();
                    enableSettingButtonIfNeed();
                }
            });
        }
    }

    private void enableSettingButtonIfNeed() {
        // Both parts are needed: with a country chosen but no grade selected, the button stays
        // gray and disabled.
        if(setupCountry != null && setUpGrade != null) {
            submitUserAttributesButton.setBackgroundResource(R.drawable.selector_button_on_blue);
            submitUserAttributesButton.setEnabled(true);
        }else {
            submitUserAttributesButton.setBackgroundResource(R.drawable.selector_button_on_gray);
            submitUserAttributesButton.setEnabled(false);
        }
    }

    private void setUserAttributes() {
        showProgress();
        // The submit button is enabled only while setupCountry and setUpGrade are both set, so
        // both go to the presenter non-null.
        setupUserAttributesPresenter.updateUserAttributes(getApplicationContext(), setupCountry, setUpGrade);
    }

    private void showProgress() {
        userAttributesProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        userAttributesProgress.setVisibility(View.GONE);
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        fetchSetupAttributes();
    }

    @Override
    public void clickedNavigationBarRightButton() {
    }
}
