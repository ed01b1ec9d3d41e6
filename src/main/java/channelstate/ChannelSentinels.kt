/*
 * Declares distinct marker symbols that channel code can return or store to signal an empty state
 * or the outcome of offer, poll, enqueue and close-handler steps.
 */
@file:JvmName("ChannelSentinels")

package channelstate

import kotlinx.coroutines.internal.Symbol

/*
 * Special values that indicate the state of a channel.
 */
@JvmField internal val EMPTY: Symbol = Symbol("EMPTY")
@JvmField internal val OFFER_SUCCESS: Symbol = Symbol("OFFER_SUCCESS")
@JvmField internal val OFFER_FAILED: Symbol = Symbol("OFFER_FAILED")
@JvmField internal val POLL_FAILED: Symbol = Symbol("POLL_FAILED")
@JvmField internal val ENQUEUE_FAILED: Symbol = Symbol("ENQUEUE_FAILED")
@JvmField internal val ON_CLOSE_HANDLER_INVOKED: Symbol = Symbol("ON_CLOSE_HANDLER_INVOKED")
