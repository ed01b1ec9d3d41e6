/*
 * Ties each adjustment variant to its own payload type through the generic parameter, so data is
 * typed per variant; each variant supplies a default payload and a fixed string name.
 */
package com.miterio.model.reservations.adjustments

sealed interface Adjustment<Type : AdjustmentDataType> {
    val data: Type
    val name: String

    data class LanroLio(
        override val data: AdjustmentDataType.LanroLio = AdjustmentDataType.LanroLio()
    ) : Adjustment<AdjustmentDataType.LanroLio> {
        override val name: String = "lanroLio"
    }

    data class DorreRo(
        override val data: AdjustmentDataType.DorreRo = AdjustmentDataType.DorreRo()
    ) : Adjustment<AdjustmentDataType.DorreRo> {
        override val name: String = "tripAddNight"
    }
}
