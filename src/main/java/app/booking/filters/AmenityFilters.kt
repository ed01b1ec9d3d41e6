/*
 * Builds three fixed, ordered lists of amenity filter options for bookings: views, other qualities
 * and amenities. Each entry pairs a numeric string identifier and a key with a title read from the
 * supplied Resources. Each list is built lazily on first access. The Resources passed to the
 * constructor is captured by the initializers and kept until all three lists have been built. A
 * title therefore reflects the configuration, such as locale, in effect when its list is first
 * read, and is not refreshed afterwards.
 */
package app.booking.filters

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.booking.PlaceAmenity

/**
 * A class which contains all amenity based filters like amenities, views, and other qualities.
 */
class AmenityFilters(resources: Resources) {

    /**
     * Water-related view options, in display order; each PlaceAmenity takes an identifier string,
     * a key and a localized title, and the lazy delegate's default synchronized mode builds the
     * list only once even if several threads read it first.
     */
    val views by lazy {
        listOf(
            PlaceAmenity(
                "587",
                "WaterView",
                resources.getString(R.string.FiltersWaterViewTitle)
            ),
            PlaceAmenity("128", "LakeView", resources.getString(R.string.FiltersLakeViewTitle)),
            PlaceAmenity(
                "126",
                "OceanView",
                resources.getString(R.string.FiltersOceanViewTitle)
            ),
            PlaceAmenity(
                "125",
                "OceanFront",
                resources.getString(R.string.FiltersOceanfrontTitle)
            ),
            PlaceAmenity(
                "129",
                "RiverFront",
                resources.getString(R.string.FiltersRiverfrontTitle)
            ),
            PlaceAmenity(
                "127",
                "LakeFront",
                resources.getString(R.string.FiltersLakefrontTitle)
            ),
            PlaceAmenity(
                "400",
                "WaterFront",
                resources.getString(R.string.FiltersWaterfrontTitle)
            ),
        )
    }

    /**
     * Other place qualities offered as filters; as with views, nothing is resolved until the first
     * read, so constructing AmenityFilters alone costs no string lookups.
     */
    val otherQualities by lazy {
        listOf(
            PlaceAmenity(
                "134",
                "Pets",
                resources.getString(R.string.FiltersOtherQualityDogFriendlyTitle)
            ),
            PlaceAmenity(
                "529",
                "BednBreakfast",
                resources.getString(R.string.FiltersOtherQualityBedBreakfastTitle)
            ),
            PlaceAmenity(
                "296",
                "Handicap",
                resources.getString(R.string.FiltersOtherQualityDisabilityAccessTitle)
            ),
            PlaceAmenity(
                "412",
                "Snowbird",
                resources.getString(R.string.FiltersOtherQualitySnowbirdFriendlyTitle)
            ),
            PlaceAmenity(
                "295",
                "ElderAccess",
                resources.getString(R.string.FiltersOtherQualityLimitedMobilityAccessTitle)
            ),
        )
    }

    /**
     * General amenity options, fifteen entries in display order; keys are plain strings and can
     * contain characters such as hyphens, as in "Pack-n-Play", so code matching on them must
     * compare the exact text.
     */
    val amenities by lazy {
        listOf(
            PlaceAmenity(
                "121",
                "HotTub",
                resources.getString(R.string.FiltersAmenityHotTubTitle)
            ),
            PlaceAmenity(
                "124",
                "Tennis",
                resources.getString(R.string.FiltersAmenityTennisCourtTitle)
            ),
            PlaceAmenity(
                "122",
                "Pool",
                resources.getString(R.string.FiltersAmenityPoolTitle)
            ),
            PlaceAmenity(
                "227",
                "AdultBikes",
                resources.getString(R.string.FiltersAmenityBikesTitle)
            ),
            PlaceAmenity(
                "269",
                "Fireplace",
                resources.getString(R.string.FiltersAmenityFireplaceTitle)
            ),
            PlaceAmenity(
                "192",
                "Dock",
                resources.getString(R.string.FiltersAmenityDockTitle)
            ),
            PlaceAmenity(
                "145",
                "Internet",
                resources.getString(R.string.FiltersAmenityInternetTitle)
            ),
            PlaceAmenity(
                "191",
                "Kayak",
                resources.getString(R.string.FiltersAmenityKayaksTitle)
            ),
            PlaceAmenity(
                "137",
                "WasherDryer",
                resources.getString(R.string.FiltersAmenityWasherDryerTitle)
            ),
            PlaceAmenity(
                "185",
                "PingPong",
                resources.getString(R.string.FiltersAmenityPingPongTableTitle)
            ),
            PlaceAmenity(
                "139",
                "CentralAC",
                resources.getString(R.string.FiltersAmenityAirConditioningTitle)
            ),
            PlaceAmenity(
                "387",
                "ElectricVehicleCharger",
                resources.getString(R.string.FiltersAmenityElectricVehicleChargerTitle)
            ),
            PlaceAmenity(
                "216",
                "Golf",
                resources.getString(R.string.FiltersAmenityGolfOnSiteTitle)
            ),
            PlaceAmenity(
                "242",
                "Pack-n-Play",
                resources.getString(R.string.FiltersAmenityPackAndPlayTitle)
            ),
            PlaceAmenity(
                "186",
                "PoolTable",
                resources.getString(R.string.FiltersAmenityPoolTableTitle)
            ),
        )
    }
}
