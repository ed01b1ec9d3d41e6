/*
 * Renders the account screen from an AccountScreenViewState. AccountScreen draws a themed Box,
 * puts the section list inside it and can lay an offline banner over it. Each section is either a
 * header or a rounded body section, and the items in a body section reach a type-specific
 * ToComposable through MenuItem. Clicks go back as GuestEvent values dispatched through the one
 * GuestEvents instance passed down. The event is chosen from an item's type field, not its
 * subclass, and every item is test-tagged with that type's name.
 */
package account.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import account.screen.AccountScreenViewState
import account.screen.MenuItem2
import account.screen.MenuItem2.MenuItemType
import account.screen.MenuSection
import app.guests.events.GuestEvents
import app.guests.events.GuestEvents.GuestEvent
import app.loading.VCImageLoadingIndicator
import app.shared.composables.GiveAppFeedback
import app.shared.composables.itemVerticalListLabelWithIcon
import app.shared.composables.offlineBanner
import app.typography.BrandedThemeAccessor

/**
 * Composable for displaying a LazyColumn containing the different menu sections of the account
 * screen, with a loading indicator shown while the screen is loading.
 */
@Composable
fun AccountMenuSections(
    screenViewState: AccountScreenViewState,
    accountActions: GuestEvents
) {

    LazyColumn {
        // Each section's sectionType is its list key, so sections in one state need distinct
        // types, because Compose rejects duplicate keys. A stable key also keeps a section's
        // composition state attached to it when the list reorders.
        items(
            count = screenViewState.menuSections.size,
            key = { screenViewState.menuSections[it].sectionType }
        ) { index ->
            when (val item = screenViewState.menuSections[index]) {
                is MenuSection.Body -> {
                    AccountRoundedSection(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .testTag(item.sectionType.name)
                    ) {
                        // Items are emitted inside the rounded section's content lambda in list
                        // order, so the list order is the on-screen order.
                        item.items.mapToComposables(accountActions)
                    }
                }
                is MenuSection.Header -> {
                    // The header's create-account callback sends ChangeClicked rather than an
                    // event of its own.
                    AccountHeader(
                        registeredAccount = item.headerData,
                        onCreateAccountClicked = { accountActions.dispatch(GuestEvent.ChangeClicked) }
                    )
                }
                else -> {
                    /* No-op - don't add unknown menu sections */
                }
            }
        }
    }
    // The list stays composed while loading. Inside AccountScreen's Box this indicator is emitted
    // after the list, so it is drawn over the list instead of replacing it.
    if (screenViewState.isLoading) VCImageLoadingIndicator(
        modifier = Modifier.testTag("account_screen_loading")
    )
}

@Composable
fun AccountScreen(
    screenViewState: AccountScreenViewState,
    accountActions: GuestEvents,
    showOfflineBanner: Boolean
) {
    // Box stacks its children in call order, so the banner emitted after the sections is drawn on
    // top of them.
    Box(modifier = Modifier.background(BrandedThemeAccessor.colors.accountBackground)) {
        AccountMenuSections(screenViewState, accountActions)
        if (showOfflineBanner) {
            offlineBanner(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.TopCenter),
                onClicked = { accountActions.dispatch(GuestEvent.OfflineBannerClicked) }
            )
        }
    }
}

/* Map the type of menu item to its appropriate composable */
@Composable
private fun MenuItem(
    item: MenuItem2,
    onClick: () -> Unit
) {
    // The smart cast in each branch picks the ToComposable overload for that subclass at compile
    // time, so each subclass needs its own overload.
    when (item) {
        is MenuItem2.FeedbackItem -> ToComposable(item = item, onClick = onClick)
        is MenuItem2.FutureStayCredits -> ToComposable(item = item, onClick = onClick)
        is MenuItem2.LogoutItem -> ToComposable(item = item, onClick = onClick)
        is MenuItem2.TextWithIcon -> ToComposable(item = item, onClick = onClick)
        is MenuItem2.TextWithText -> ToComposable(item = item, onClick = onClick)
    }
}

/* A menu item for giving feedback on the app */
@Composable
private fun ToComposable(
    item: MenuItem2.FeedbackItem,
    onClick: () -> Unit
) {
    GiveAppFeedback(modifier = Modifier.testTag(item.type.name), onClick = onClick)
}

/* A menu item showing the future stay credit summary */
@Composable
private fun ToComposable(
    item: MenuItem2.FutureStayCredits,
    onClick: () -> Unit
) {
    // The item's isEnabled flag drives highlighting, not clickability, because onClick is passed
    // through either way.
    FutureStayCreditSummary(
        modifier = Modifier.testTag(item.type.name),
        isHighlighted = item.isEnabled,
        isLoading = item.isLoading,
        onClick = onClick
    )
}

/* The logout menu item */
@Composable
private fun ToComposable(
    item: MenuItem2.LogoutItem,
    onClick: () -> Unit
) {
    Logout(modifier = Modifier.testTag(item.type.name), onClick = onClick)
}

/* A menu item with a label and an icon on the end */
@Composable
private fun ToComposable(
    item: MenuItem2.TextWithIcon,
    onClick: () -> Unit
) {
    itemVerticalListLabelWithIcon(
        modifier = Modifier.testTag(item.type.name),
        labelRes = item.label,
        iconRes = item.iconResId,
        onClick = onClick
    )
}

/* A menu item with a text at the start and a text on the end */
@Composable
private fun ToComposable(
    item: MenuItem2.TextWithText,
    onClick: () -> Unit
) {
    ItemVerticalListWithDoubleText(
        modifier = Modifier.testTag(item.type.name),
        startLabel = item.startLabel,
        endLabel = item.endLabel,
        onClick = onClick
    )
}

/**
 * Emits one MenuItem per entry, pairing each entry's subclass, which picks the layout, with its
 * type, which picks the click event. For example, a TextWithIcon whose type is Currency shows a
 * label with an icon and sends CurrencyClicked.
 */
@Composable
private fun List<MenuItem2>.mapToComposables(accountActions: GuestEvents) {
    this.forEach {
        MenuItem(it, actionFor(accountActions, it.type))
    }
}

/* Map the type of menu item to the action it dispatches when clicked */
private fun actionFor(accountActions: GuestEvents, type: MenuItemType): () -> Unit {
    // Each MenuItemType maps to exactly one event. For example, About gives AboutClicked, so every
    // About row sends the same event whatever its layout.
    val action = when (type) {
        MenuItemType.Currency -> GuestEvent.CurrencyClicked
        MenuItemType.About -> GuestEvent.AboutClicked
        MenuItemType.FeedbackItem -> GuestEvent.FeedbackClicked
        MenuItemType.Edit -> GuestEvent.EditClicked
        MenuItemType.FutureStay -> GuestEvent.FutureStayClicked
        MenuItemType.Notifications -> GuestEvent.NotificationsClicked
        MenuItemType.LogoutItem -> GuestEvent.LogoutClicked
    }
    // The event is fixed when the lambda is built, and each click dispatches that same event
    // again.
    return { accountActions.dispatch(action) }
}
