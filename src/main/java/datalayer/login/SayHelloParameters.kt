package datalayer.login

/**
 * Parameters of a say hello request
 */
data class SayHelloParameters(
    val appVersionName: String,
    val screenWidth: Int,
    val screenHeight: Int,
    val screenDensity: Int
)
