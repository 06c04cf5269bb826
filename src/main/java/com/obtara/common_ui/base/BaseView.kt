/*
 * Declares no members, so implementing it adds no behavior.
 */
package com.obtara.common_ui.base

interface BaseView {
}
