/*
 * Reads the bundled per-country address field JSON asset and parses it with Gson into an
 * AddressCountryList, using AddressFieldsConverter for every AddressFields value inside it.
 */
package address

import android.content.Context
import android.content.res.AssetManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.miterio.datalayer.data.AddressFieldsConverter
import com.miterio.model.booking.AddressCountryList
import com.miterio.model.booking.AddressFields

class AddressFieldsLoader(
    context: Context
) {
    private val assets: AssetManager = context.resources.assets

    fun loadAddressCountries(): AddressCountryList {
        val inputStream = assets.open("addressFieldsByCountry_miterio.json")
        val reader = inputStream.bufferedReader()
        val builder = GsonBuilder()
        val type = AddressFieldsTypeToken().type
        builder.registerTypeAdapter(type, AddressFieldsConverter())
        val gson = builder.create()
        val jsonReader = gson.newJsonReader(reader)
        // use closes the JSON reader, and with it the asset stream, even when parsing throws.
        return jsonReader.use { gson.fromJson(it, AddressCountryList::class.java) }
    }

    /**
     * The subclass captures the type AddressFields so it can key the adapter registration.
     */
    private class AddressFieldsTypeToken : TypeToken<AddressFields>()
}
