/*
 * Loads the user's notification preferences as soon as the view model is created and lets the
 * screen switch single settings on or off. The initial load and each update run in viewModelScope.
 * Each one sets loading to true before its repository call and back to false after it, replaces
 * the notifications list with the returned preference's child notifications, and reports a failure
 * through result. Only a successful update reports Success, so a successful initial load leaves
 * result at its starting None.
 */
package account.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shared.composables.UpdateStatus
import com.miterio.model.requests.UserNotificationPreferenceRequest
import com.miterio.model.responses.UserNotification
import com.miterio.model.responses.UserNotificationPreference
import common.Event
import result.Result
import datalayer.login.LoginRepository
import kotlinx.coroutines.launch

class AccountNotificationsViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    /**
     * This one flag serves the initial load and every update, so whichever call finishes first
     * clears it.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableNotifications = MutableLiveData<List<UserNotification>>(emptyList())
    val notifications: LiveData<List<UserNotification>> = mutableNotifications

    private val mutableResult = MutableLiveData<Event<UpdateStatus>>(Event(UpdateStatus.None))
    val result: LiveData<Event<UpdateStatus>> = mutableResult

    init {
        fetchNotifications()
    }

    private fun fetchNotifications() {
        mutableLoading.postValue(true)
        viewModelScope.launch {
            when (val response = loginRepository.getNotificationPreferences()) {
                is Result.Success -> {
                    // The list is set directly, while loading is only posted afterwards, so
                    // observers see the new list before the flag is cleared.
                    mutableNotifications.value = response.data.notification.childNotifications
                }

                else -> mutableResult.postValue(Event(UpdateStatus.Failed))
            }
            mutableLoading.postValue(false)
        }
    }

    fun updateNotificationPreferences(id: String, key: String, enabled: Boolean) {
        mutableLoading.postValue(true)
        viewModelScope.launch {
            when (val response = loginRepository.updateNotificationPreferences(id, UserNotificationPreferenceRequest(key, enabled))) {
                is Result.Success -> {
                    val notification = response.data.notification
                    mutableNotifications.value = notification.childNotifications
                    mutableResult.postValue(Event(UpdateStatus.Success))
                }

                else -> mutableResult.postValue(Event(UpdateStatus.Failed))
            }
            mutableLoading.postValue(false)
        }
    }


}
