package com.lorbelix.common.domain.entity

/**
 * An action offered with a notebook, such as a school's request form.
 */
class Action
