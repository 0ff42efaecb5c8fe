package com.lorbelix.base.router;

import android.content.Intent;

/**
 * Opens the menu module's screens (sign-up, QR code, search by id) for other modules. The
 * application supplies the implementation through RouterModule.
 */
public interface MenuModuleRouter {
    Intent getSignUpActivityIntent();

    Intent getQrCodeActivityIntent();

    Intent getSearchIdTopActivity();
}
