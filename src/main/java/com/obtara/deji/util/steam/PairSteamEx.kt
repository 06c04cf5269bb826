/*
 * Factory functions that build IPairSteam pairs on a LiveData or a Flow backing, chosen by
 * useLiveData. State pairs start with a current success value, while share pairs start empty and
 * pass on only new emissions.
 */
package com.obtara.deji.util.steam

import androidx.lifecycle.MutableLiveData
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// A null second value means the failure side starts without an initial value.
fun <T, S> PairStateSteam(first: T, second: S?): IPairSteam<T, S> {
    return if (useLiveData) {
        PairLiveDate(MutableLiveData<T>(first),if (second ==null) MutableLiveData<S>() else MutableLiveData<S>(second))
    } else {
        // With no second value, the failure side is a SharedFlow without replay, so failures
        // emitted before a collector subscribes are never seen by it.
        PairFlowResult<T, S>(
            MutableStateFlow<T>(first),
            if (second ==null) MutableSharedFlow<S>(extraBufferCapacity = Int.MAX_VALUE) else MutableStateFlow<S>(second)
        )
    }
}



fun <T> NetStateSteam( first: T): IPairSteam<T, Throwable> {
    return PairStateSteam<T, Throwable>(first,null)
}

fun <T> NetShareSteam(): IPairSteam<T, Throwable> {
    return PairShareSteam<T, Throwable>()
}
fun <T, S> PairShareSteam(): IPairSteam<T, S> {
    return if (useLiveData) {
        PairLiveDate(
            ProtectedUnPeekLiveData<T>(),
            ProtectedUnPeekLiveData<S>()
        )
    } else {
        // The unlimited extra buffer keeps emit from suspending on slow collectors, but values
        // emitted while nothing collects are dropped.
        PairFlowResult(
            MutableSharedFlow<T>(extraBufferCapacity = Int.MAX_VALUE),
            MutableSharedFlow<S>(extraBufferCapacity = Int.MAX_VALUE)
        )
    }
}



/**
 * Delegates to PairStateSteam, so the result is a state pair seeded with pair's values.
 */
fun < T, S>PairShareSteam(pair: Pair<T, S>): IPairSteam<T, S> {
    return PairStateSteam<T, S>(pair.first,pair.second)
}
