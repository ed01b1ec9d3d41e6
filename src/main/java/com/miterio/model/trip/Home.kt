/*
 * Holds a home's listing data as a data class whose fields all have defaults. It derives display
 * values from that data: a discontinued flag, one-line or two-line address text, the main photo
 * URL and an amenity list sorted by name. Each derived value is recomputed from the stored fields
 * on every access.
 */
package com.miterio.model.trip

data class Home(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val title: String = "",
    val address1: String = "",
    val address2: String? = null,
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val country: String = "",
    val countryCode: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val bedrooms: Int = 0,
    val halfBathrooms: Int = 0,
    val fullBathrooms: Int = 0,
    val matterportURL: String? = null,
    val importantInfo: String? = null,
    val primaryImageId: String = "",
    val unitArea: HomeArea? = null,
    val vehicleInfo: VehicleInfo = VehicleInfo(),
    val photos: List<HomeImage> = listOf(),
    val amenities: List<Amenity> = listOf(),
    val maxOccupancy: Int = 0,
    val beds: HomeBeds = HomeBeds(),
    val houseRules: String = "",
    val unitUrl: String = "",
    val miscDetails: String? = null,
    val active: Boolean = true,
    val terminated: Boolean = false
) {
    /**
     * A home counts as discontinued when either flag says so, for example when active is true and
     * terminated is true.
     */
    val discontinued: Boolean
        get() = terminated || !active

    fun formattedAddress(): String {
        // Only a null address2 leaves out its segment. Country is never part of the text.
        return if (address2 != null) {
            "$address1, $address2, $city, $state, $zip"
        } else {
            "$address1, $city, $state, $zip"
        }
    }

    /**
     * The second line holds city, state and zip, and address2 stays on the first line.
     */
    fun formattedAddressMultiline(): String {
        return if (address2 != null) {
            "$address1, $address2\n$city, $state, $zip"
        } else {
            "$address1\n$city, $state, $zip"
        }
    }

    /**
     * This returns the URL of the photo whose id matches primaryImageId. If no photo matches, it
     * falls back to the first photo's URL. With no photos it returns null.
     */
    fun primaryImageUrl(): String? {
        return photos.firstOrNull { it.id == primaryImageId }?.url
            ?: photos.getOrNull(0)?.url
    }

    // Amenities ordered by name, ignoring case
    val sortedAmenities: List<Amenity>
        get() = amenities.toMutableList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
}
