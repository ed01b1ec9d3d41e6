/*
 * Holds the reported API version and an optional system message, which may be null.
 */
package com.miterio.shared.model

data class HelloResponse(val apiVersion: String, val systemMessage: SystemMessage?)
