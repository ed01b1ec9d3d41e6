/*
 * Holds four required strings identifying a state and its country.
 */
package com.miterio.model.trip.requiredactions

data class State(val stateID: String, val country: String, val state: String, val stateName: String)
