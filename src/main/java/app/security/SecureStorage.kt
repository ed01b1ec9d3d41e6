package app.security

/** The older encrypted store that the session values are migrated out of. */
interface SecureStorage {
    /** The clear text of a value the store wrote, or null when it can't be read. */
    fun decrypt(value: String): String?
}
