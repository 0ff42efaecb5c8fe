package com.lorbelix.base.router;

/**
 * Opens the initial setup screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface InitializeRouter {
}
