/*
 * Fills the whole screen with the theme's background colour and draws the edit-profile body inside
 * it. It takes the Context from the composition's LocalContext and builds a new body holder on
 * every recomposition before invoking it.
 */
package com.obtara.deji.profile.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

class EditUserInfoContentSurface(
    private val activity: EditUserInfoActivity
) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            EditUserInfoContentBody(activity, context).invoke()
        }
    }
}
