package com.lorbelix.base.router;

/**
 * Opens the Q&A screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface QARouter {
}
