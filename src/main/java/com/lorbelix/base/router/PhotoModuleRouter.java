package com.lorbelix.base.router;

/**
 * Opens the photo screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface PhotoModuleRouter {
}
