/*
 * Unchecked exception that carries only a message string and no cause.
 */
package com.miterio.shared.datalayer.offlinemocks.configparser.parsing

@Suppress("unused")
class ParseException(msg: String) : RuntimeException(msg)
