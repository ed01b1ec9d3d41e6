/*
 * Single-field body carrying the uuid of the cancellation to persist.
 */
package com.miterio.model.trip.cancellation

class CancellationPersistPostBody(val uuid: String)
