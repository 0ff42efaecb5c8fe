package com.lorbelix.base.router;

/**
 * Opens the school list screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface SchoolListRouter {
}
