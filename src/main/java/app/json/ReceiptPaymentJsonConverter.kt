/*
 * Room converters store a ReceiptPayment list as a JSON array string, with each call in both
 * directions getting a fresh Gson from GsonFactory.createGsonForDateTime.
 */
package app.json

import androidx.room.TypeConverter
import com.miterio.model.trip.ReceiptPayment
import app.core.GsonFactory

class ReceiptPaymentJsonConverter {

    @TypeConverter
    fun fromJson(value: String): List<ReceiptPayment> = GsonFactory().createGsonForDateTime().fromJson(value, Array<ReceiptPayment>::class.java).toList()

    @TypeConverter
    fun toJson(value: List<ReceiptPayment>?): String = GsonFactory().createGsonForDateTime().toJson(value)
}
