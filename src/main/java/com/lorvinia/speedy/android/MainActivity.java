/*
 * Entry activity: it shows the setup layout and waits for ApiParam.checkAuthToken to call back.
 * Then it resets the ApiParam values and opens either the user attributes screen or TopActivity,
 * as the setup use case decides.
 */
package com.lorvinia.speedy.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvinia.speedy.android.ui.setup.SetUserAttributesActivity;
import com.lorvinia.speedy.android.usecase.SetupUserAttributesUseCase;
import com.lorvinia.speedy.android.usecase.SetupUserAttributesUseCaseImpl;

public class MainActivity extends AppCompatActivity {

    /**
     * NEW_TASK allows a start from a non-activity context. CLEAR_TOP brings an existing
     * MainActivity forward and drops the activities above it.
     */
    public static void launchMainActivityWithNewTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        intent.setAction(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }

    public static void launchMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task first, so Back cannot return to the
        // calling screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        apiParam.checkAuthToken(getApplicationContext(), new ApiParam.CheckAuthTokenCallback() {
            @Override
            public void callback() {
                shouldSetUsetAttributes();
            }
        });
    }

    /**
     * Runs only from the token check callback, and resets the ApiParam values before the routing
     * decision.
     */
    private void shouldSetUsetAttributes() {
        Context context = getApplicationContext();
        ApiParam.getInstance(context).resetValues(context);
        SetupUserAttributesUseCase useCase = new SetupUserAttributesUseCaseImpl();
        if (useCase.isNeededLaunchUserAttributesActivity(this)) {
            SetUserAttributesActivity.launchActivity(this);
        } else {
            TopActivity.launchActivity(this, true);
        }
    }
}
