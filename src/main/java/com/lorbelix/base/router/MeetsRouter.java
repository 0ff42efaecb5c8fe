package com.lorbelix.base.router;

/**
 * Opens the school action screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface MeetsRouter {
}
