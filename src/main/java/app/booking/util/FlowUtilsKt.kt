package app.booking.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Shared flow without replay that keeps only the newest value when its one-slot buffer is full. */
fun <Type: Any> createDropOldestFlow() = MutableSharedFlow<Type>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
)
