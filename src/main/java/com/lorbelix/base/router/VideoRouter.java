package com.lorbelix.base.router;

/**
 * Opens the video player screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface VideoRouter {
}
