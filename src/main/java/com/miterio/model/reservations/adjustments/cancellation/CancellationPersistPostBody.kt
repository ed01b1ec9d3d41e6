/*
 * Request body for persisting a cancellation, carrying only the adjustment's uuid.
 */
package com.miterio.model.reservations.adjustments.cancellation

class CancellationPersistPostBody(
    val uuid: String
)
