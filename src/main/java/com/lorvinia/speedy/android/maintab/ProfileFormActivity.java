/*
 * Activity that edits the profile of the user whose id arrives in the "user_id" extra. The first
 * onStart fetches the profile. fetchProfileSuccess fills the form and then requests the setup
 * attributes, and fetchAttributesSuccess resolves the current country and grade objects. The
 * country and grade dialogs write their choices straight into myProfile, and the done button
 * copies the text fields and avatar path in and sends the update. A successful update stores the
 * attributes locally, sends local broadcasts and an EventBus event, and closes the screen. Avatars
 * go camera or gallery → subsampled decode → JPEG file → cropper → preview.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.album.PhotoCropperActivity;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.event.UpdateProfileEvent;
import com.lorvinia.speedy.android.model.MyProfile;
import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.SetupCountry;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.ui.BaseFormActivity;
import com.lorvinia.speedy.android.ui.MySearchIdView;
import com.lorvinia.speedy.android.ui.profile.ProfileUpdateListener;
import com.lorvinia.speedy.android.ui.setup.SetupUserAttributesListener;
import com.lorvinia.speedy.android.usecase.ProfileUseCase;
import com.lorvinia.speedy.android.usecase.ProfileUseCaseImpl;
import com.lorvinia.speedy.android.usecase.SetupUserAttributesUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit.RetrofitError;

public class ProfileFormActivity extends BaseFormActivity implements View.OnClickListener, TextWatcher, ProfileUpdateListener, SetupUserAttributesListener {
    final static private String TAG = "ProfileFormActivity";
    /**
     * Request codes: 1 returns the cropper's result straight to onActivityResult, while 2 and 3
     * are handed to EasyImage for the camera and gallery.
     */
    final static private int RESPONSE_CODE_AVATAR_SELECT       = 1;
    final static private int RESPONSE_CODE_AVATAR_FROM_CAMERA  = 2;
    final static private int RESPONSE_CODE_AVATAR_FROM_ALBUM   = 3;
    /**
     * Upper bound, in pixels, for the longer side of a picked image before it is written out for
     * the cropper.
     */
    final static private int MAX_CROPPER_INPUT_LENGTH          = 700;

    /**
     * Set by the first onStart, so that later onStart calls (after returning from the camera,
     * gallery or cropper) neither refetch nor register the receiver again.
     */
    private boolean mIsStart;
    private int mUserId;
    /**
     * Path of the cropped avatar file, null until a crop succeeds; it is attached to myProfile on
     * save.
     */
    private String mAvatarFilePath;
    private Uri    mTmpImageUri;
    private MyProfile myProfile;
    /**
     * setup, country and grade are filled by fetchAttributesSuccess and changed by the dialogs;
     * grade stays null when the user has no grade.
     */
    private Setup setup;
    private SetupCountry country;
    private SetUpGrade grade;
    private MySearchIdView mMySearchView;
    private ImageView mAvatarView;
    private EditText mNameEditText;
    private EditText mIntroEditText;
    private RelativeLayout countryRow;
    private TextView countryLabel;
    private RelativeLayout gradeRow;
    private TextView gradeLabel;

    /**
     * Registered in the first onStart and unregistered in onDestroy; each
     * "ARCNotificationChangedSearchId" broadcast is passed unchanged to the search id view.
     */
    private BroadcastReceiver mChangedSearchIdReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mMySearchView.setData(intent);
        }
    };

    /**
     * Only entry point shown that supplies the "user_id" extra read in onCreate.
     */
    public static void launchActivity(Context context, int user_id) {
        Intent intent = new Intent(context, ProfileFormActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFormMainView(R.layout.profile_form, true);
        Log.d(TAG, "onCreate:");

        Intent i = getIntent();
        if (i == null) {
            errorOnCreate();
            finish();
            return;
        } else {
            // A missing extra yields -1, which requestUserInfo later sends as the string "-1".
            mUserId = i.getIntExtra("user_id", -1);

            FlatNavigationBar navbar = getHeaderView();
            navbar.setTitle(CommonUtil.getText("user_edit_profile", this));
            navbar.setLeftButtonTitle("title:close");
            navbar.showLeftButton();
            navbar.setRightButtonTitle(CommonUtil.getText("done", this));
            navbar.showRightButton();

            mMySearchView = (MySearchIdView)findViewById(R.id.profile_form_my_search_id);
            mAvatarView = (ImageView)findViewById(R.id.profile_form_avatar_thumb);
            mNameEditText = (EditText)findViewById(R.id.profile_form_name);
            mIntroEditText = (EditText)findViewById(R.id.profile_form_introduction);
            countryRow = (RelativeLayout)findViewById(R.id.profile_attributes_counrty_row);
            countryLabel = (TextView)findViewById(R.id.profile_attributes_counrty_row_label);
            gradeRow = (RelativeLayout)findViewById(R.id.profile_attributes_grade_row);
            gradeLabel = (TextView)findViewById(R.id.profile_attributes_grade_row_label);

            countryRow.setOnClickListener(this);
            gradeRow.setOnClickListener(this);
            findViewById(R.id.profile_form_avatar_wp).setOnClickListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without this guard, every return from another activity would refetch and overwrite the
        // edited fields and avatar preview with server data.
        if (mIsStart == false) {
            // first time onStart();
            requestUserInfo();

            // 受信(ブロードキャスト)登録
            LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(getApplicationContext());
            mgr.registerReceiver(mChangedSearchIdReceiver, new IntentFilter("ARCNotificationChangedSearchId"));
            mIsStart = true;
        }
    }

    @Override
    public void onDestroy() {
        //受信(ブロードキャスト)の解除
        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(getApplicationContext());
        // Pairs with the registration in the first onStart.
        mgr.unregisterReceiver(mChangedSearchIdReceiver);

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the request code and grant results to the shared PermissionManager, the same
        // object the avatar source methods ask for permissions.
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        requestSaveUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful cropper result is handled here; a cancelled crop and every other
        // request code, including camera (2) and gallery (3), fall through to EasyImage.
        if(requestCode == RESPONSE_CODE_AVATAR_SELECT && resultCode == RESULT_OK) {
            // アバター写真選択のレスポンス
            String filePath = data.getStringExtra("filePath");
            if (filePath != null) {
                // アバター画像のセット
                setAvatarFromFile(filePath);
            }
        } else {
            // Pick errors reach an empty callback, so they end silently.
            EasyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {
                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                }
                @Override
                public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                    // Decoded with a power-of-two subsample so the longer side is at most
                    // MAX_CROPPER_INPUT_LENGTH. It is recompressed and subsampled later, and a file
                    // that cannot be decoded is ignored.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                    int sampleSize = 1;
                    // Example: a 3000x2000 photo gives 3000/1, 3000/2=1500 and 3000/4=750, all
                    // over 700, then 3000/8=375, so sampleSize is 8. If the bounds pass fails,
                    // outWidth and outHeight are -1 and the loop stops at 1.
                    while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_CROPPER_INPUT_LENGTH) {
                        sampleSize *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                    // コールバック
                    if (bitmap != null) {
                        execAvatarCropper(bitmap);
                    }
                }
                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    //Cancel handling
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(ProfileFormActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Routes taps from the three rows registered in onCreate.
        switch (view.getId()) {
            case R.id.profile_form_avatar_wp:
                // アバター変更のメニューを表示する
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                String[] list = {
                        getString(R.string.select_avatar_from_camera),
                        getString(R.string.select_avatar_from_file),
                };
                dialog.setItems(list, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        if (which == 0) {
                            showSelectAvatarFromCamera();
                        } else {
                            showSelectAvatarFromFile();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.profile_attributes_counrty_row:
                // 国のchoice
                showChoiceCountryDialog();
                break;
            case R.id.profile_attributes_grade_row:
                // 学年のchoice
                showChoiceGradeDialog();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // nop
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // nop
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // UIが変更された
        needCloseConfirmDialog(true);
    }

    @Override
    public void fetchProfileSuccess(MyProfile profile) {
        this.myProfile = profile;

        // Filled before the text watchers are added at the end of this method, so loading the
        // profile does not mark the form as changed.
        mNameEditText.setText(profile.getName());
        mIntroEditText.setText(profile.getIntroduction());
        // Falls back to the default avatar drawable when the thumbnail URL is null or empty.
        if (TextUtils.isEmpty(profile.getThumbUrl())) {
            mAvatarView.setImageResource(R.drawable.ic_user_avatar_thumb_l_default);
        } else {
            ImageUtil.setImage(profile.getThumbUrl(), mAvatarView, this);
        }

        MyProfile.MyData myData = profile.getMyData();

        if (myData.hasSearchId()) {
            // 既にsearch_idがある場合
            mMySearchView.setData(String.valueOf(myData.getSearchId()), myData.isSearchable());
        }

        countryLabel.setText(myData.getCountry().getName());

        // A profile without a grade shows the "not set" string.
        final String noSetLabel = myData.getGrade() != null ? myData.getGrade().getName() : getString(R.string.not_set);
        gradeLabel.setText(noSetLabel);

        mNameEditText.addTextChangedListener(this);
        mIntroEditText.addTextChangedListener(this);

        // Setup is requested only after the profile is stored, because fetchAttributesSuccess
        // reads myProfile's country key and grade.
        requestSetup();
    }

    @Override
    public void fetchProfileFailed(RetrofitError error, JSONObject jsonResponse) {
        // Used as the status when the error carries no HTTP response.
        int status = -101;
        if (error.getResponse() != null) { status = error.getResponse().getStatus(); }
        CommonUtil.errorAjaxClallback(status, "", this);
        finish();
    }

    @Override
    public void profileUpdateSuccess(JSONObject jsonObject) {
        // Clears any validation messages left by an earlier failed save.
        setValidationError(null);
        try {
            // The response must hold a "my_profile" object with "thumb_url"; a missing key throws,
            // goes to Bugsnag, and skips the local saves, broadcasts and finish, leaving the form
            // open.
            JSONObject j = jsonObject.getJSONObject("my_profile");
            // 更新成功
            if (j.has("message")) {
                String message = j.getString("message");
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
            // Updated before the broadcasts so the profile sent with them carries the new
            // thumbnail.
            myProfile.setThumbUrl(j.getString("thumb_url"));
            // 入力されたユーザー属性をローカルに保存します
            saveUserAttributesIntoLocal();
            // QAの入力項目にリンクさせるパラメータをローカルに保存します
            saveQAparametersIntoLocal();
            // intentを送り出す
            launchIntentAfterUpdatesSuccess();
            // confirmダイアログ不要
            needCloseConfirmDialog(false);
            // progress消す
            setFormProgress(false);
            // 閉じる
            finish();
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    @Override
    public void profileUpdateFailed(RetrofitError error, JSONObject errorObject) {
        setValidationError(null);

        // A "validation_error" response shows field errors and returns early. Any other error
        // code, or a missing or unreadable body (after a Bugsnag report), hides the progress and
        // falls through to the generic error handler with the HTTP status or -101.
        int status = -101;
        try {
            JSONObject obj = errorObject;
            String errorCode = obj.getString("error_code");

            // validation_error
            if (errorCode.equals("validation_error")) {
                // validation_errorをセットする
                setValidationError(obj.getJSONObject("validation_error"));
                // scroll
                scrollToTopAndHideFormProgress();
                return;
            }
            // 失敗したのでhideしてください
            setFormProgress(false);
        } catch (Exception e) {
            Bugsnag.notify(e);
            setFormProgress(false);
        }

        if (error.getResponse() != null) { status = error.getResponse().getStatus(); }
        CommonUtil.errorAjaxClallback(status, "", this);
    }

    /**
     * These listener callbacks have empty bodies here; only fetchAttributesSuccess and
     * fetchAttributesFail do work.
     */
    @Override
    public void saveUserAttributesSuccess() {
        // キャッシュに保存成功
    }

    @Override
    public void saveUserAttributesFaile() {
        // キャッシュに保存失敗
    }

    @Override
    public void fetchDefaultCountry(SetupCountry country) {
        // 非対応
    }

    @Override
    public void updateUserAttributesSuccess(SetupCountry defaultCountry, SetUpGrade grade) {
        // 非対応
    }

    @Override
    public void updateUserAttributesFaile(RetrofitError error) {
        // 非対応
    }

    @Override
    public void fetchAttributesSuccess(Setup setup) {
        // Hides the progress that requestUserInfo showed, so it spans both the profile and the
        // setup fetches.
        setFormProgress(false);
        this.setup = setup;
        // The profile's country and grade are replaced by the matching objects from setup, matched
        // by country key and grade number, so the dialogs list that country's grades.
        country = setup.fetchCountry(myProfile.getMyData().getCountry().getKey());
        SetUpGrade usrGrade = myProfile.getMyData().getGrade();
        if (usrGrade != null) {
            grade = country.fetchSameGrade(usrGrade.getNumber());
        }
    }

    @Override
    public void fetchAttributesFail(RetrofitError error) {
        // 設定の情報を取得失敗したのでこの画面も閉じておく
        showErrorDialog(error);
        // Without setup the country and grade dialogs have nothing to list, so the screen closes
        // after the error.
        finish();
    }

    /**
     * Hides the progress first, then hands the HTTP status, or -101 without a response, to the
     * shared error callback.
     */
    private void showErrorDialog(RetrofitError error) {
        setFormProgress(false);

        int status = -101;
        if (error.getResponse() != null) { status = error.getResponse().getStatus(); }
        CommonUtil.errorAjaxClallback(status, "", this);
    }

    /**
     * Maps the server's field keys to their error views; passing null clears them, as both save
     * callbacks do first.
     */
    private void setValidationError(JSONObject validationError) {
        HashMap<String, Object> errorFields = new HashMap<>();
        errorFields.put("name", findViewById(R.id.profile_form_name_error));
        errorFields.put("profile.introduction", findViewById(R.id.profile_form_introduction_error));
        setValidationError(validationError, errorFields);
    }

    private void hideKeyboard() {
        // Only the focused field can own the keyboard, so each is checked.
        if (mNameEditText.isFocused()) {
            hideKeyboard(mNameEditText);
        }
        if (mIntroEditText.isFocused()) {
            hideKeyboard(mIntroEditText);
        }
    }

    private void setAvatarFromFile(String path) {
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // The cropped file is decoded at a quarter of each side for the preview only, e.g.
            // 800x800 becomes 200x200; the full file path is what gets uploaded.
            options.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                mAvatarView.setImageBitmap(bitmap);
                // Path and changed flag are set only when the file decodes, so an unreadable crop
                // leaves the old avatar in place.
                mAvatarFilePath = path;
                // UIが変更された
                needCloseConfirmDialog(true);
            }
        }
    }

    private void showSelectAvatarFromCamera() {
        // The camera needs both camera and storage permission; the camera opens only from the
        // granted callback, with request code 2.
        PermissionManager.getInstance().requestCameraAndExernalStoragePermission(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                EasyImage.openCamera(ProfileFormActivity.this, RESPONSE_CODE_AVATAR_FROM_CAMERA);
            }
        });
    }

    private void showSelectAvatarFromFile() {
        // Gallery needs only read access to storage; its result comes back with request code 3.
        PermissionManager.getInstance().requestReadExternalStoragePermission(this, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                EasyImage.openGallery(ProfileFormActivity.this, RESPONSE_CODE_AVATAR_FROM_ALBUM);
            }
        });
    }

    private void execAvatarCropper(Bitmap bitmap) {
        // The subsampled bitmap is written as a full-quality JPEG to a timestamp-named file so the
        // cropper can read it from a path.
        File dir = CameraUtil.getOneShotDir(this);
        File file = new File(dir, System.currentTimeMillis() + "-avatar.jpg");
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            // Freed once written, because the bitmap is not used again.
            bitmap.recycle();
            // アバター画像のトリミング
            Intent cropperIntent = new Intent(this, PhotoCropperActivity.class);
            cropperIntent.putExtra("filePath", file.getAbsolutePath());
            // A 1:1 ratio asks the cropper for a square avatar; its result returns under request
            // code 1.
            cropperIntent.putExtra("ratio_x", 1);
            cropperIntent.putExtra("ratio_y", 1);
            startActivityForResult(cropperIntent, RESPONSE_CODE_AVATAR_SELECT);
        } catch (IOException e) {
            // On a write failure the cropper is not started and the pick is dropped.
            Bugsnag.notify(e);
        }
    }

    private void requestUserInfo() {
        // Progress stays visible until fetchAttributesSuccess, or until the failure callback
        // closes the screen.
        setFormProgress(true);
        ProfileUseCase profileUseCase = new ProfileUseCaseImpl();
        profileUseCase.fetchProfile(getApplicationContext(), String.valueOf(mUserId), this);
    }

    private void requestSaveUserInfo() {
        // 一旦キーボードを隠します
        hideKeyboard();
        // 更新のprogress表示開始
        setFormProgress(true);
        // 通信する
        myProfile.setName(mNameEditText.getText().toString());
        myProfile.setIntroduction(mIntroEditText.getText().toString());
        myProfile.setAvatarFile(mAvatarFilePath);
        ProfileUseCase profileUseCase = new ProfileUseCaseImpl();
        profileUseCase.updateProfile(getApplicationContext(), myProfile, this);
    }

    private void requestSetup() {
        SetupUserAttributesUseCaseImpl setupUseCase = new SetupUserAttributesUseCaseImpl();
        // Results arrive in fetchAttributesSuccess or fetchAttributesFail.
        setupUseCase.fetchUserAttributes(getApplicationContext(), this);
    }

    private void showChoiceCountryDialog() {
        // countryをセットする
        String[] options = new String[setup.getCountries().size()];
        for(int i = 0; i < options.length; i++) {
            options[i] = setup.countries.get(i).name;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                country = setup.getCountries().get(which);
                countryLabel.setText(country.getName());

                // The comparison runs before setCountry below, so it checks against the previously
                // selected country. When the country changes and a grade is set, the grade and the
                // profile's grade move to the closest number in the new country. If there is no
                // close grade, the label shows "not set".
                if (!country.getKey().equals(myProfile.getMyData().getCountry().getKey()) && grade != null) {
                    grade = country.fetchCloseGrade(grade.getNumber());
                    gradeLabel.setText(grade == null ? getResources().getText(R.string.not_set) : grade.getName());
                    myProfile.getMyData().setGrade(grade);
                }

                // Stored only after the comparison above has used the previous country.
                myProfile.getMyData().setCountry(country);
            }
        });
        dialog.show();
    }

    private void showChoiceGradeDialog() {
        // 学年をセットする
        String[] options = new String[country.getGrades().size()];
        for(int i = 0; i < options.length; i++) {
            options[i] = country.getGrades().get(i).name;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                grade = country.getGrades().get(which);
                gradeLabel.setText(grade.getName());
                myProfile.getMyData().setGrade(grade);
            }
        });
        dialog.show();
    }

    private void launchIntentAfterUpdatesSuccess() {
        // profile用
        Intent intent = new Intent("ARCNotificationChangedMyProfile");
        intent.putExtra("data", myProfile);
        // 受信(ブロードキャスト)
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        // 公開ノート一覧の更新用
        Intent intent2 = new Intent("ARCNotificationShowReloadSubjectTabs");
        intent2.putExtra("sort_key", "published_desc");
        intent2.putExtra("country_key", this.country.key);
        if (this.grade != null) {
            intent2.putExtra("grade_number", this.grade.getNumber());
        }
        // 受信(ブロードキャスト)
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);

        // 質問一覧の更新用
        Intent intent3 = new Intent("ARCNotificationReloadQuestions");
        // 受信(ブロードキャスト)
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent3);

        // profile用のEventBus
        EventBus.getDefault().post(new UpdateProfileEvent());
    }

    private void saveUserAttributesIntoLocal() {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        // Stored per user id. Grade keys are written only when a grade is set, so old grade values
        // stay otherwise.
        AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "search_content_country_key", "", country.getKey());
        AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "search_content_country_name", "", country.getName());
        if (grade != null) {
            AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "search_content_grade_number", "", "" + grade.getNumber());
            AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "search_content_grade_name", "", grade.getName());
        }
    }

    private void saveQAparametersIntoLocal() {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        if (grade != null) {
            // A negative grade number is stored as an empty string, and an empty name as "".
            AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_search_prev_grade_number", "", grade.getNumber() < 0 ? "" : "" + grade.getNumber());
            AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_search_prev_grade_name", "", TextUtils.isEmpty(grade.getName())? "" : grade.getName());
        }
        // The previous subject choice is cleared, since it may not fit the new country or grade.
        AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_search_prev_subject_number", "", "");
        AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_search_prev_subject_name", "", "");

        // Country and grade used to prefill question input are saved alongside the search values.
        AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_input_country_key", "", country.getKey());
        AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_input_country_name", "", country.getName());
        if (grade != null) {
            AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_input_grade_number", "", String.valueOf(grade.getNumber()));
            AppKeyValue.setUser(getApplicationContext(), apiParam.userId, "qa_input_grade_name", "", grade.getName());
        }
    }
}
