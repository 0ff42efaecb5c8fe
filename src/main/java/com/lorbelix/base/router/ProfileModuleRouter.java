package com.lorbelix.base.router;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the profile module's screens for other modules. The application supplies the
 * implementation through RouterModule.
 */
public interface ProfileModuleRouter {
    Intent getProfileActivityIntent(int userId, Context context);
}
