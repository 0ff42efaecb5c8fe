package com.lorbelix.base.router;

/**
 * Opens the study talk screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface StudyTalkRouter {
}
