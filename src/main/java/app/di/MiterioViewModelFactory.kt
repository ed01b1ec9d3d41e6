/*
 * Creates ViewModels for ViewModelProvider by finding the requested class in an injected map of
 * class-to-Provider entries. A class with no entry throws IllegalArgumentException, and any
 * exception from the provider is rethrown wrapped in RuntimeException.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class MiterioViewModelFactory @Inject constructor(
  private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
  ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Entries are scanned and compared by canonical name rather than looked up by key, and the
    // first match wins.
    val creatorEntry = creators.entries.firstOrNull { entry -> modelClass.canonicalName == entry.key.canonicalName }
    val creator = creatorEntry?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

    return try {
      @Suppress("UNCHECKED_CAST")
      creator.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
