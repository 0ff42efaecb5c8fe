package com.lorbelix.base.router;

/**
 * Opens the billing screens for other modules. The application supplies the implementation through
 * RouterModule.
 */
public interface BillingRouter {
}
