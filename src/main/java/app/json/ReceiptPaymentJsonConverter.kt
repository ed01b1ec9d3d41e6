package app.json

import androidx.room.TypeConverter
import com.miterio.model.trip.ReceiptPayment
import serialization.GsonUtility

class ReceiptPaymentJsonConverter {

    @TypeConverter
    fun fromJson(value: String): List<ReceiptPayment> = GsonUtility().createGson().fromJson(value, Array<ReceiptPayment>::class.java).toList()

    @TypeConverter
    fun toJson(value: List<ReceiptPayment>?): String = GsonUtility().createGson().toJson(value)
}
