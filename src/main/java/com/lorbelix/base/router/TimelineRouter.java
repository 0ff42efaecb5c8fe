package com.lorbelix.base.router;

/**
 * Opens the timeline screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface TimelineRouter {
}
