package com.lorbelix.base.router;

/**
 * Opens the screens of the older app for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface LegacyRouter {
}
