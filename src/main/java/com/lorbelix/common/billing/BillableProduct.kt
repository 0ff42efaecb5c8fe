/*
 * Lists the products the app can sell, each with its store ID and store type code, and finds one
 * by ID; every entry also holds a display price that billing code can change.
 */
package com.lorbelix.common.billing

import java.util.NoSuchElementException

enum class BillableProduct(val id: String, val type: Type) {
    DEBUG("android.test.purchased", Type.MANAGED_PRODUCT),
    POINTS_REGULAR("points.regular.v1", Type.MANAGED_PRODUCT),
    POINTS_DOUBLE("points.double.v1", Type.MANAGED_PRODUCT),
    POINTS_TALL("points.tall.v1", Type.MANAGED_PRODUCT),
    POINTS_GRANDE("points.grande.v1", Type.MANAGED_PRODUCT),
    SUBSCRIPTION_REGULAR("subscription.regular.v1", Type.SUBSCRIPTION);

    /**
     * Stays "-" until a price query sets it; since each enum constant is a single shared instance,
     * the price is shared app-wide.
     */
    var priceTag = "-"

    companion object {
        /**
         * Searches all entries in order; an unknown ID throws instead of returning null.
         */
        fun getProductWithID (id: String): BillableProduct {
            for (product in values()) {
                if (product.id == id)
                    return product
            }

            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }

    enum class Type(val code: String) {
        MANAGED_PRODUCT("inapp"), SUBSCRIPTION("subs")
    }
}
