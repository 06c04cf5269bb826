/*
 * Declares an empty fragment with no layout or behavior of its own.
 */
package com.obtara.deji.mall.common

import androidx.fragment.app.Fragment

class StartFragment : Fragment()
