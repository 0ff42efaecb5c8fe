package com.lorbelix.base

import javax.inject.Inject

/**
 * Application-wide event bus; the core component holds one instance.
 */
class RxBus @Inject constructor()
