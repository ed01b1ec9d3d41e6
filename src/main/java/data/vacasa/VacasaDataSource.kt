package data.vacasa

/** Marks a data source of the app's API. */
interface VacasaDataSource
