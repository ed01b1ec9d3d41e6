package datalayer.usecase

/** The identity provider page whose web cookies the sign-in web view needs. */
data class IdpWebCookiesParameters(val url: String)
