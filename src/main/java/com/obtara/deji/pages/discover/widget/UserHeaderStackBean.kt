/*
 * Carries one avatar's image URL and the height passed in by UserHeaderStack.
 */
package com.obtara.deji.pages.discover.widget

class UserHeaderStackBean(val height: Int,val url:String) {
}
