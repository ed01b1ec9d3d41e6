/*
 * Turns one UnitDetails into an ordered list of icon-and-label rows for display. buildInfos walks
 * every InfoType and sends each one to a private builder. Each builder reads the fields it needs
 * and formats a label through the given Resources. A builder that returns null is dropped from the
 * list. Each Item takes its icon from its InfoType, so a row's icon always matches its type. Items
 * compare and hash by type and label only.
 */
package app.ui.amenity

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.booking.FourWheelDriveType
import com.miterio.model.booking.UnitBeds
import com.miterio.model.booking.UnitDetails

/**
 * At this level the icon is nullable, but Item always passes a drawable taken from its InfoType.
 */
sealed class UnitInfo2(open val icon: Int?, open val label: String) {
    class Item(val type: InfoType, override val label: String): UnitInfo2(type.iconResource, label) {

        /**
         * Only type and label are compared, because icon is derived from type and so adds nothing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            if (type != other.type) return false
            if (label != other.label) return false
            return true
        }

        /**
         * Hashes the same two fields with the usual multiplier of 31, which keeps it consistent
         * with equals.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + label.hashCode()
            return result
        }

        override fun toString(): String {
            return "Info(type=$type, label=$label)"
        }

        enum class InfoType {
            Occupancy, Beds, Bedrooms, Bathrooms, SleepsComfortably, Pets, FourWheelDrive;

            /**
             * This when is exhaustive, so adding a constant without an icon fails to compile.
             */
            val iconResource get() = when (this) {
                Occupancy -> R.drawable.icon_wire_people_family
                SleepsComfortably -> R.drawable.icon_wire_moon
                Pets -> R.drawable.icon_dog_two
                Bedrooms -> R.drawable.icon_door
                Bathrooms -> R.drawable.icon_shower
                Beds -> R.drawable.icon_bed
                FourWheelDrive -> R.drawable.icon_wire_car
            }
        }

        companion object Builder {
            fun buildInfos(unit: UnitDetails, resources: Resources): List<UnitInfo2> {
                val result = mutableListOf<UnitInfo2>()
                // Rows follow enum declaration order: Occupancy, Beds, Bedrooms, Bathrooms,
                // SleepsComfortably, Pets, FourWheelDrive. The order of the branches below does
                // not matter, so reordering the constants reorders the rows.
                InfoType.values().forEach {
                    val info = when (it) {
                        InfoType.Occupancy -> occupancyInfo(unit, resources)
                        InfoType.SleepsComfortably -> sleepsComfortablyInfo(unit, resources)
                        InfoType.Pets -> petsInfo(unit, resources)
                        InfoType.Bedrooms -> bedroomInfo(unit, resources)
                        InfoType.Bathrooms -> bathroomInfo(unit, resources)
                        InfoType.Beds -> bedsInfo(unit, resources)
                        InfoType.FourWheelDrive -> fourWheelDriveInfo(unit, resources)
                    }
                    // Only the sleeps-comfortably and four-wheel-drive builders can return null,
                    // so those are the only rows that may be missing.
                    if (info != null) {
                        result.add(info)
                    }
                }
                return result
            }

            private fun occupancyInfo(details: UnitDetails, resources: Resources): UnitInfo2 {
                val maxOccupancy = details.maxOccupancy
                val maxAdults = details.maxAdults
                return Item(
                    type = InfoType.Occupancy,
                    label = if (maxOccupancy != maxAdults) {
                        resources.getQuantityString(
                            R.plurals.unitMaxOccupancyWithAdults,
                            maxAdults,
                            maxOccupancy.toString(), maxAdults.toString()
                        )
                    } else {
                        resources.getString(R.string.UnitMaxOccupancyLabel, maxOccupancy.toString())
                    }
                )
            }

            private fun sleepsComfortablyInfo(details: UnitDetails, resources: Resources): UnitInfo2? {
                // Non-positive sleep comfort values are treated as missing
                return details.sleepComfort?.takeIf { it > 0 }?.let {
                    Item(
                        type = InfoType.SleepsComfortably,
                        label = resources.getString(R.string.UnitSleepsComfortably, it.toString())
                    )
                }
            }

            private fun petsInfo(details: UnitDetails, resources: Resources): UnitInfo2 {
                val allowed = details.maxOccupancyPets
                val weight = details.maxPetWeight
                return Item(
                    type = InfoType.Pets,
                    label = when {
                        // Branches are tried in order. A count of 0 gives the no-pets text, and 99
                        // gives the dog-friendly wording with no count at all.
                        allowed == 0 -> resources.getString(R.string.UnitNoPetsAllowedLabel)
                        // With no weight the plain dog-friendly text is used. Otherwise that text
                        // is wrapped in the weight template together with the weight.
                        allowed == 99 -> if (weight == null) resources.getString(R.string.UnitDetailDogFriendlyText)
                        else resources.getString(
                            R.string.UnitDetailMaxDogWithWeightText,
                            resources.getString(R.string.UnitDetailDogFriendlyText),
                            weight.toString()
                        )
                        // Any other count picks the plural form by allowed. For example, 2 with no
                        // weight gives the unitMaxDogs text for 2, and 2 with weight 50 places
                        // that text and "50" into the weight template.
                        weight == null -> resources.getQuantityString(
                            R.plurals.unitMaxDogs,
                            allowed,
                            allowed.toString()
                        )
                        else -> resources.getString(
                            R.string.UnitDetailMaxDogWithWeightText,
                            resources.getQuantityString(
                                R.plurals.unitMaxDogs,
                                allowed,
                                allowed.toString()
                            ), weight.toString()
                        )
                    }
                )
            }

            private fun bedroomInfo(details: UnitDetails, resources: Resources): UnitInfo2 = Item(
                type = InfoType.Bedrooms,
                label = resources.getQuantityString(
                    R.plurals.unitBedrooms,
                    details.bedrooms,
                    details.bedrooms.toString()
                )
            )

            /**
             * roundedAllBaths picks the plural form because quantity strings need an Int. When
             * allBathsInInt is false, the text shows allBaths as it is instead of the rounded
             * value.
             */
            private fun bathroomInfo(details: UnitDetails, resources: Resources): UnitInfo2 = Item(
                type = InfoType.Bathrooms,
                label = resources.getQuantityString(
                    R.plurals.unitBathrooms,
                    details.bathrooms.roundedAllBaths,
                    if (details.bathrooms.allBathsInInt) details.bathrooms.roundedAllBaths.toString() else details.bathrooms.allBaths.toString()
                )
            )

            /**
             * This row is always added, even when no bed count is positive; the label is then an
             * empty string.
             */
            private fun bedsInfo(details: UnitDetails, resources: Resources): UnitInfo2 = Item(
                type = InfoType.Beds,
                label = bedLabels(details.beds, resources).joinToString(", ")
            )

            /**
             * Types are listed in the fixed order king, queen, double, twin, child, murphy, futon,
             * sofa, crib, and only positive counts are included. For example, king 1 and sofa 2
             * give two entries, which bedsInfo joins with ", ".
             */
            private fun bedLabels(beds: UnitBeds, resources: Resources): List<String> {
                val result = mutableListOf<String>()
                if (beds.king > 0) result.add(resources.getString(R.string.KingBedText, beds.king.toString()))
                if (beds.queen > 0) result.add(resources.getString(R.string.QueenBedText, beds.queen.toString()))
                if (beds.dbl > 0) result.add(resources.getString(R.string.DoubleBedText, beds.dbl.toString()))
                if (beds.twin > 0) result.add(resources.getString(R.string.TwinBedText, beds.twin.toString()))
                if (beds.child > 0) result.add(resources.getString(R.string.ChildBedText, beds.child.toString()))
                if (beds.murphy > 0 ) result.add(resources.getString(R.string.MurphyBedText, beds.murphy.toString()))
                if (beds.futon > 0) result.add(resources.getString(R.string.FutonBedText, beds.futon.toString()))
                if (beds.sofa > 0) result.add(resources.getString(R.string.SofaBedText, beds.sofa.toString()))
                if (beds.crib > 0) result.add(resources.getString(R.string.CribBedText, beds.crib.toString()))
                return result
            }

            private fun fourWheelDriveInfo(details: UnitDetails, resources: Resources): UnitInfo2? {
                return details.fourWheelDrive?.let {
                    val label = when (it) {
                        FourWheelDriveType.InWinter -> R.string.UnitFourWheelDriveWinter
                        FourWheelDriveType.YearRound -> R.string.UnitFourWheelDriveYearRound
                        // Because let is inline, this return leaves fourWheelDriveInfo itself.
                        // NotRequired therefore yields no row, the same as a null fourWheelDrive.
                        FourWheelDriveType.NotRequired -> return null
                    }

                    // label holds a string resource id here, and it is resolved only for the two
                    // types that produce a row.
                    Item(InfoType.FourWheelDrive, resources.getString(label))
                }
            }
        }
    }
}
