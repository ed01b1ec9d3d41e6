/*
 * Request body saying whether the renter accepts trip protection alongside the rental terms.
 */
package com.miterio.model.booking

data class AcceptRentalTermsRequest(
	val tripProtection: Boolean
)
