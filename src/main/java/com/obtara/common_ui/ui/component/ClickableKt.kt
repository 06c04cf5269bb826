package com.obtara.common_ui.ui.component

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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

    // The effect outlives recompositions, so it reads the latest onClick and delay
    val currentOnClick by rememberUpdatedState(onClick)
    val currentDelay by rememberUpdatedState(delay)

    // Handle one click at a time, then wait before accepting the next one
    LaunchedEffect(clickChannel) {
        for (event in clickChannel) {
            currentOnClick()
            kotlinx.coroutines.delay(currentDelay)
        }
    }
    Modifier.clickable(enabled,
        onClickLabel = onClickLabel,
        role = role) {
        // Clicks made while onClick runs or during the delay are dropped, not queued.
        clickChannel.trySend(Unit)
    }
}
