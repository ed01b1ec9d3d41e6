/*
 * Renders an account screen that lists notification types, each with one switch per delivery
 * medium, and reports the outcome of saving a change. AccountNotifications observes the view
 * model's notifications, loading and result LiveData, and it separately tracks whether the system
 * allows this app's notifications. Each list row passes its UserNotification to
 * NotificationTitleDetailView for the text and to one NotificationToggleView per metadata entry,
 * which forwards switch changes to viewModel.updateNotificationPreferences. When system
 * notifications are off, a banner offers to open the settings screen, non-email switches are
 * disabled, and tapping a push switch shows a toast instead.
 */
package account.notifications.composables

import account.notifications.AccountNotificationsViewModel
import app.shared.PageMode
import app.shared.VCScaffoldResTitle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.core.app.NotificationManagerCompat
import df.BackButton
import app.contracts.ChangesContract
import common.Event
import app.loading.VCLoadingIndicator
import app.shared.composables.UpdateStatus
import app.shared.composables.VCSwitch
import app.shared.composables.UpdateApiStatusView
import app.support.SnackbarStateManager
import app.typography.BrandedThemeAccessor
import com.miterio.model.responses.UserNotification
import com.miterio.model.responses.UserNotificationMetadata
import com.miterio.guests.R

@Composable
fun AccountNotifications(viewModel: AccountNotificationsViewModel, onBack: () -> Unit) {
    // The initial values apply until the LiveData emits: an empty list draws no rows, loading
    // false hides the indicator, and Event(UpdateStatus.None) draws no status view.
    val notifications by viewModel.notifications.observeAsState(initial = emptyList())
    val loading by viewModel.loading.observeAsState(initial = false)
    val saveState by viewModel.result.observeAsState(initial = Event(UpdateStatus.None))
    val context = LocalContext.current
    // The system setting is read once on first composition and kept across recompositions; after
    // that, only the launcher callback below updates it.
    val appNotificationsEnabled = remember{
        mutableStateOf(
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        )
    }
    // Re-read the system notification setting when returning from the settings screen
    val openSettings = rememberLauncherForActivityResult(ChangesContract(), onResult = {
        appNotificationsEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
    })
    VCScaffoldResTitle(pageMode = PageMode.DetailPageLightMode,
        titleResId = R.string.NotificationsScreenTitle,
        navIcon = {
            BackButton(onClick = onBack, tint = ColorFilter.tint(Color.Black))
        }, content = { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .padding(start = 24.dp, end = 24.dp),
                contentPadding = PaddingValues(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // The banner is added as the first item, so it sits above every notification row
                // and scrolls with them.
                if (!appNotificationsEnabled.value) {
                    item {
                        TurnedOffItem(
                            modifier = Modifier.padding(bottom = 7.dp),
                            iconId = R.drawable.bell_off,
                            titleId = R.string.NotificationsTurnedOffTitle,
                            messageId = R.string.NotificationsTurnedOffMessage,
                            buttonTextId = R.string.NotificationsTurnedOffButton,
                            onClick = { openSettings.launch(Unit) }
                        )
                    }
                }
                // Each row gives the title column weight 1f, so the text takes the width left over
                // after the switch columns and the 24dp gaps.
                items(notifications) { userNotification ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(24.dp)
                    ) {
                        NotificationTitleDetailView(
                            Modifier.weight(1f), userNotification
                        )
                        // Each metadata entry gets its own switch column, so a notification with
                        // both email and push entries shows two switches side by side.
                        userNotification.metadata.forEach { metaData ->
                            val turnedOffToast = stringResource(R.string.NotificationsTurnedOffToast)
                            // With system notifications off, an email medium stays enabled with no
                            // onClick, a push medium is disabled and gets the toast handler, and
                            // any other medium is disabled with no handler. With them on, every
                            // medium is enabled and onClick is null.
                            NotificationToggleView(
                                viewModel = viewModel,
                                notification = userNotification,
                                metaData = metaData,
                                enabled = metaData.isEmailNotification() || appNotificationsEnabled.value,
                                onClick = if (!metaData.isPushNotification() || appNotificationsEnabled.value) null else {
                                    // Keying remember on the localized text keeps the same lambda
                                    // instance across recompositions until that text changes.
                                    remember(turnedOffToast) {
                                        {
                                            SnackbarStateManager.showToast(
                                                turnedOffToast,
                                                duration = SnackbarDuration.Short
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        })
    // The indicator is composed after the scaffold, so it is drawn on top of the list.
    if (loading) {
        VCLoadingIndicator()
    }
    // Only a status other than None from getContentIfNotHandled shows the status view, using the
    // saved text on success and the error message on failure.
    saveState.getContentIfNotHandled()?.let {
        if(it != UpdateStatus.None) {
            UpdateApiStatusView(
                status = it,
                successText = R.string.NotificationsChangesSavedTitle,
                errorText = R.string.NotificationsChangesErrorMessage
            )
        }
    }
}

/**
 * Title and description are stacked 8dp apart. The caller's modifier carries the row weight.
 */
@Composable
fun NotificationTitleDetailView(modifier: Modifier = Modifier, notification: UserNotification) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = notification.displayName,
            color = BrandedThemeAccessor.colors.primaryText,
            style = BrandedThemeAccessor.typography.title
        )
        Text(
            text = notification.description,
            color = BrandedThemeAccessor.colors.secondaryText,
            style = BrandedThemeAccessor.typography.body
        )
    }
}

@Composable
fun NotificationToggleView(
    viewModel: AccountNotificationsViewModel,
    notification: UserNotification,
    metaData: UserNotificationMetadata,
    enabled: Boolean,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The medium key is shown uppercased as the column header; for example, a key of "push"
        // appears as "PUSH".
        Text(
            text = metaData.key.uppercase(),
            color = BrandedThemeAccessor.colors.primaryText,
            style = BrandedThemeAccessor.typography.title
        )
        // A read-only medium stays disabled even when system notifications are on. On change, the
        // metadata key is sent as the key and the new checked value as enabled.
        VCSwitch(
            checked = metaData.isOn(),
            enabled = enabled && !metaData.readOnly,
            onClick = onClick,
            onCheckedChange = {
                viewModel.updateNotificationPreferences(
                    id = notification.id,
                    key = metaData.key,
                    enabled = it
                )
            }
        )
    }
}
