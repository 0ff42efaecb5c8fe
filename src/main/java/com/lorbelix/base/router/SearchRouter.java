package com.lorbelix.base.router;

/**
 * Opens the search screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface SearchRouter {
}
