/*
 * Lets the user sharpen a photo and toggle shadow removal before accepting it. The image path
 * arrives in the BITMAP_PATH extra and is handed to an ImageCorrector, and correction runs again
 * whenever the sharpness slider or the shadow toggle changes. The corrector's start and finish
 * callbacks enable or disable the accept button and the shadow menu item, show a progress view for
 * slow runs and display the new bitmap. Accepting writes the result as a JPEG over the same path
 * and returns that path with RESULT_OK. Analytics events are sent for the screen view and for each
 * button.
 */
package com.lorvinia.speedy.android.camera;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.ViewSwitcher;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.MainApplication;
import com.lorvinia.speedy.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCorrectionActivity extends AppCompatActivity {
    // Constants
    public static final String TAG = ImageCorrectionActivity.class.getName();

    /**
     * This one extra key carries both the input path into this activity and the output path back
     * to the caller.
     */
    public static final String BITMAP_PATH = "BITMAP_PATH";

    // Interface
    private ImageView imageView;
    /**
     * Child 0 is the normal view and child 1 the progress view, which is shown only for runs that
     * must decode the image file again.
     */
    private ViewSwitcher progressSwitcher;

    private FloatingActionButton acceptButton;

    /**
     * Built on the first tap of the sharpness item; until then both the popup and sharpnessSeekBar
     * are null, and updateSharpnessSeekBarIfNeeded skips its work.
     */
    private PopupWindow sharpnessPopupWindow;
    private SeekBar sharpnessSeekBar;

    /**
     * Null until onCreateOptionsMenu runs, so state updates that arrive earlier are skipped.
     */
    private MenuItem removeShadowMenuItem;

    // State
    private ImageCorrector imageCorrector;

    // Listener
    private SeekBar.OnSeekBarChangeListener onSharpnessChangeListener =
            new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Maps the slider onto the 0..1 range the corrector expects; with a max of
                    // 100, progress 30 gives 0.3. This also fires when the progress is set from
                    // code, not only when the user drags.
                    float sharpnessLevel = ((float) seekBar.getProgress()) / seekBar.getMax();
                    imageCorrector.setSharpnessLevel(sharpnessLevel);
                    // If a correction is still pending or running, this request starts nothing;
                    // the new level takes effect at the next accepted run.
                    imageCorrector.performCorrectionInBackground();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            };

    private ImageCorrector.Listener imageCorrectorListener = new ImageCorrector.Listener() {
        @Override
        public void onStartImageCorrection(boolean potentiallyLongRunningTask) {
            // The task is already RUNNING when this callback fires, so isCorrecting is true here
            // and both controls are disabled until the finish callback.
            updateAcceptButtonState();
            updateRemoveShadowButtonState();
            if (potentiallyLongRunningTask) {
                progressSwitcher.setDisplayedChild(1);
            }
        }

        @Override
        public void onFinishImageCorrection(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
            updateAcceptButtonState();
            updateSharpnessSeekBarIfNeeded();
            updateRemoveShadowButtonState();
            // Switches back only if the progress view was shown, which happens only for runs
            // flagged as potentially long.
            if (progressSwitcher.getDisplayedChild() != 0) {
                progressSwitcher.setDisplayedChild(0);
            }
        }

    };

    private View.OnClickListener acceptButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bitmap outputBitmap = imageCorrector.getOutputBitmap();

            // The corrected image is written over the same file the input was decoded from.
            File outputFile = new File(getBitmapPath());
            try {
                // try-with-resources closes the stream before the result is set, so the caller
                // receives a path to a complete file.
                try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                    outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }

                Intent intent = new Intent();
                intent.putExtra(ImageCorrectionActivity.BITMAP_PATH, outputFile.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                showFileOutputErrorMessage();
            }

            // This event is sent whether or not the save succeeded.
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("画像加工")
                    .setAction("クリック")
                    .setLabel("画像決定")
                    .build());
        }
    };

    // Activity lifecycle
    protected Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_correction);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        imageView = (ImageView) findViewById(R.id.image_view);
        progressSwitcher = (ViewSwitcher) findViewById(R.id.progress_switcher);

        acceptButton = (FloatingActionButton) findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(acceptButtonClickListener);

        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");

        // getBitmapPath throws if the extra is missing, so the activity cannot get past this point
        // without it. The first run starts right away; with shadow removal off and sharpness at 0,
        // it only decodes the file and shows the image.
        imageCorrector = new ImageCorrector(this, getBitmapPath(), imageCorrectorListener);
        imageCorrector.performCorrectionInBackground();

        mTracker = ((MainApplication) getApplication()).getTracker(MainApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image_correction_menu, menu);
        removeShadowMenuItem = menu.findItem(R.id.remove_shadow);
        // The menu item exists only from this point, so its icon and enabled state are brought in
        // line with the corrector here.
        updateRemoveShadowButtonState();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Cancelling leaves through back navigation without calling setResult.
                onBackPressed();
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("画像加工")
                        .setAction("クリック")
                        .setLabel("キャンセル")
                        .build());
                break;
            case R.id.adjust_sharpness:
                showSharpnessPopup();
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("画像加工")
                        .setAction("クリック")
                        .setLabel("シャープネス")
                        .build());
                break;
            case R.id.remove_shadow:
                toggleShadowRemoval();
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("画像加工")
                        .setAction("クリック")
                        .setLabel("影除去")
                        .build());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both onCreate and the accept handler read the path here. A missing extra throws
     * IllegalArgumentException rather than returning null.
     */
    private String getBitmapPath() {
        String path = getIntent().getStringExtra(BITMAP_PATH);
        if (path == null) {
            throw new IllegalArgumentException("Parameter missing: " + BITMAP_PATH);
        }
        return path;
    }

    // Sharpness adjustment
    private void showSharpnessPopup() {
        // The popup and its slider are built once and reused on later taps.
        if (sharpnessPopupWindow == null) {
            ViewGroup container = (ViewGroup) findViewById(R.id.adjust_sharpness_container);
            View popupView = getLayoutInflater()
                    .inflate(R.layout.popup_adjust_sharpness, container);

            sharpnessSeekBar = (SeekBar) popupView.findViewById(R.id.sharpness_seekbar);
            sharpnessSeekBar.setOnSeekBarChangeListener(onSharpnessChangeListener);

            // UNSPECIFIED specs let the inflated view report its natural size, which then becomes
            // the size of the popup window.
            int popupWidthSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int popupHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);

            popupView.measure(popupWidthSpec, popupHeightSpec);
            int width = popupView.getMeasuredWidth();
            int height = popupView.getMeasuredHeight();

            // A focusable popup with a transparent background and outside touches enabled is
            // dismissed by a tap outside it.
            this.sharpnessPopupWindow = new PopupWindow(popupView, width, height, true);
            this.sharpnessPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.sharpnessPopupWindow.setOutsideTouchable(true);

            // Sets the slider from the current level, which the shadow toggle may already have
            // changed before the popup first opened.
            updateSharpnessSeekBarIfNeeded();
        }

        View anchorView = findViewById(R.id.adjust_sharpness);
        sharpnessPopupWindow.showAsDropDown(anchorView);
    }

    private void toggleShadowRemoval() {
        boolean enableShadowRemoval = !imageCorrector.isShadowRemovalEnabled();

        float sharpnessLevel = imageCorrector.getSharpnessLevel();
        // Turning removal on while sharpness is 0 raises it to 0.3. Turning removal off drops any
        // sharpness to 0, so on from 0 gives 0.3 and off from 0.7 gives 0.
        if (enableShadowRemoval && sharpnessLevel == 0) {
            sharpnessLevel = 0.3f;
        }
        if (!enableShadowRemoval && sharpnessLevel > 0) {
            sharpnessLevel = 0;
        }

        // setShadowRemovalEnabled marks the input stale, so the next run decodes the file again
        // and applies shadow removal only if it is now on.
        imageCorrector.setShadowRemovalEnabled(enableShadowRemoval);
        imageCorrector.setSharpnessLevel(sharpnessLevel);
        imageCorrector.performCorrectionInBackground();
        // Moves the slider to the new level if the popup has been built.
        updateSharpnessSeekBarIfNeeded();
    }

    // Interface update
    private void updateAcceptButtonState() {
        // Disabled while a task is RUNNING, so accept does not save the output bitmap while the
        // worker is writing into it.
        acceptButton.setEnabled(!imageCorrector.isCorrecting());
    }

    private void updateRemoveShadowButtonState() {
        if (removeShadowMenuItem != null) {
            removeShadowMenuItem.setEnabled(!imageCorrector.isCorrecting());
            // The icon shows the current shadow-removal state, even while the item is disabled.
            removeShadowMenuItem.setIcon(imageCorrector.isShadowRemovalEnabled() ?
                    R.drawable.ic_remove_shadow_on : R.drawable.ic_remove_shadow);
        }
    }

    private void updateSharpnessSeekBarIfNeeded() {
        // The slider is skipped while it has focus. Otherwise the level is scaled by max and
        // truncated by the int cast: with a max of 100, a level of 0.3 sets progress to 30.
        if (sharpnessSeekBar != null && !sharpnessSeekBar.isFocused()) {
            float scaledSharpness =
                    imageCorrector.getSharpnessLevel() * sharpnessSeekBar.getMax();
            sharpnessSeekBar.setProgress((int) scaledSharpness);
        }
    }

    // Error handling
    private void showFileOutputErrorMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(CommonUtil.getText("error", this));
        builder.setMessage(CommonUtil.getText("camera_error_save_image", this));
        builder.show();
    }
}
