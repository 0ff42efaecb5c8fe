package com.lorbelix.base.router;

import android.content.Intent;

/**
 * Opens the message module's screens for other modules. The application supplies the
 * implementation through RouterModule.
 */
public interface MessageModuleRouter {
    /**
     * The conversation of the message with the given id, with the school named in its title.
     */
    Intent getDirectMessageActivityIntent(int messageId, String schoolName);
}
