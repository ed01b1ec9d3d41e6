package com.miterio.model

/**
 * Feedback Parameters
 */
data class FeedbackParameter(
        val feedback: String,
        val category: String,
        val reservationIds: List<String>
)
