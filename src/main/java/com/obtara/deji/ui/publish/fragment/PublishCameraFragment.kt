package com.obtara.deji.ui.publish.fragment

/**
 * Bundle keys; sender and receiver must use these exact strings.
 */
const val KEY_EVENT_EXTRA = "key_event_extra"
const val KEY_EVENT_ACTION = "key_event_action"
