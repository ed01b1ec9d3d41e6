/*
 * Builds Gson instances that read and write the threeten ZonedDateTime, LocalDateTime, LocalDate
 * and LocalTime types through their converter classes. Both public methods start from a freshly
 * built GsonBuilder, so each call returns a new Gson with new converter instances, and the two
 * differ only in which field modifiers they exclude.
 */
package app.core

import org.threeten.bp.ZonedDateTime

import org.threeten.bp.LocalTime

import org.threeten.bp.LocalDateTime

import org.threeten.bp.LocalDate

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.miterio.shared.datalayer.data.LocalDateConverter
import com.miterio.shared.datalayer.data.LocalDateTimeConverter
import com.miterio.shared.datalayer.data.LocalTimeConverter
import com.miterio.shared.datalayer.data.ZonedDateTimeConverter

class GsonFactory {

    /**
     * Each subclass fixes its type argument, which TypeToken reads back reflectively as type;
     * registerTypeAdapter then matches that exact type only, not subtypes.
     */
    class ZonedDateTimeToken: TypeToken<ZonedDateTime>()
    class LocalDateToken: TypeToken<LocalDate>()
    class LocalDateTimeToken: TypeToken<LocalDateTime>()
    class LocalTimeToken: TypeToken<LocalTime>()

    private fun createGsonBuilderForDateTime(): GsonBuilder {
        val adapterDateTime = ZonedDateTimeToken().type
        val adapterLocalDateTime = LocalDateTimeToken().type
        val adapterLocalDate = LocalDateToken().type
        val adapterLocalTime = LocalTimeToken().type

        return GsonBuilder()
            .registerTypeAdapter(adapterDateTime, ZonedDateTimeConverter())
            .registerTypeAdapter(adapterLocalDateTime, LocalDateTimeConverter())
            .registerTypeAdapter(adapterLocalDate, LocalDateConverter())
            .registerTypeAdapter(adapterLocalTime, LocalTimeConverter())
    }

    /**
     * Keeps Gson's default exclusion of static and transient fields, so unlike createGsonForDate,
     * transient fields are skipped here.
     */
    fun createGsonForDateTime(): Gson = createGsonBuilderForDateTime().create()
    /**
     * Skips static fields only, so transient fields are serialized too; a class's static constants
     * (the Compose compiler's final $stable among them) are never read back into.
     */
    fun createGsonForDate(): Gson = createGsonBuilderForDateTime().excludeFieldsWithModifiers(java.lang.reflect.Modifier.STATIC).create()
}
