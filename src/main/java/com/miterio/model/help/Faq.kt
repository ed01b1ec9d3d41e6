/*
 * One question paired with its answer text, both kept as plain strings.
 */
package com.miterio.model.help

data class Faq(
    val question: String,
    val answer: String
)
