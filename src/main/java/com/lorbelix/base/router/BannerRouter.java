package com.lorbelix.base.router;

/**
 * Opens the promotion banner screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface BannerRouter {
}
