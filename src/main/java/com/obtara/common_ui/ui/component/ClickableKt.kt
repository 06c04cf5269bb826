package com.obtara.common_ui.ui.component

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.channels.Channel

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.debouncedClickable(
    enabled: Boolean = true,
    delay: Long = 500,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed {

    val clickChannel = remember {
        // A rendezvous channel holds no buffer, so a send succeeds only while the loop below is
        // waiting for the next click.
        Channel<Unit>()
    }

    // Handle one click at a time, then wait before accepting the next one
    LaunchedEffect(clickChannel) {
        for (event in clickChannel) {
            onClick()
            kotlinx.coroutines.delay(delay)
        }
    }
    Modifier.clickable(enabled,
        onClickLabel = onClickLabel,
        role = role) {
        // Clicks made while onClick runs or during the delay are dropped, not queued.
        clickChannel.trySend(Unit)
    }
}
