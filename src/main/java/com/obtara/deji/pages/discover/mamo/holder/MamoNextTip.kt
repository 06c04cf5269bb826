/*
 * Empty class with no state, bound by MamoNextPageTipViewHolder as its item type.
 */
package com.obtara.deji.pages.discover.mamo.holder

class MamoNextTip
