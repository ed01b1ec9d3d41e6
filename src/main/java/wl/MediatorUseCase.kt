package wl

import androidx.lifecycle.MediatorLiveData
import result.Result

/**
 * A use case whose subclasses feed [result] from repository LiveData in their own load functions;
 * callers observe the outcome through [authResult].
 */
abstract class MediatorUseCase<in P, R> {

    protected val result = MediatorLiveData<Result<R>>()

    fun authResult(): MediatorLiveData<Result<R>> = result
}
