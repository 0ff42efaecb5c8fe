package com.lorbelix.base.remoteconfig

/**
 * Remotely configured values of the app.
 */
interface StoreConfig
