/*
 * Groups an ordered list of Faq entries under a numbered, titled section.
 */
package com.miterio.model.help

data class FaqSection (
    val id: Int,
    val section: String,
    val questions: List<Faq>
)
