package com.lorbelix.base.router;

/**
 * Opens the main screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface MainRouter {
}
