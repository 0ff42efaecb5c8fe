package com.lorbelix.profile.data.datastore

/**
 * Profiles read during one repository's life; a new repository starts empty.
 */
class CacheProfileDataStore
