/*
 * Renders about-screen sections as a lazy scrolling list, each wrapped in a rounded section
 * container. Each item passes through `renderItem` to `ToComposable`, which draws a row by item
 * kind and gets its click handler from `actionFor`. Section and item id names become test tags so
 * tests can locate rows.
 */
package lf

import account.composables.AccountRoundedSection
import account.composables.ItemVerticalListWithDoubleText
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.about2.AboutItem
import app.about2.AboutSection
import app.shared.composables.itemVerticalListLabelWithIcon
import app.state.Listener

@Composable
fun AboutSections(
    sections: List<AboutSection>,
    actions: Listener
) {
    LazyColumn {
        // Keys come from section ids, so Compose keeps each section's state across recompositions;
        // two sections with the same id would give duplicate keys, which LazyColumn rejects at
        // runtime.
        items(
            count = sections.size,
            key = { index -> sections[index].id }
        ) { index ->
            val section = sections[index]
            AccountRoundedSection(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag(section.id.name)
            ) {
                // Items render in list order inside the section container, not as separate lazy
                // entries.
                section.items.forEach { item ->
                    renderItem(item, actions)
                }
            }
        }
    }
}

@Composable
private fun ToComposable(item: AboutItem, actions: Listener) {
    val itemModifier = Modifier
        .testTag(item.id.name)
    // The handler is chosen from the item's id type, not its kind, so rows of either kind can
    // trigger any action.
    val callback = actionFor(
        actions = actions,
        type = item.id
    )
    // Icon rows take a label resource and icon, while double-text rows take start and end labels;
    // both use the same tag modifier and click handler.
    when (item) {
        is AboutItem.TextWithIconItem -> {
            itemVerticalListLabelWithIcon(
                modifier = itemModifier,
                labelRes = item.label,
                iconRes = item.iconRes,
                onClick = callback
            )
        }

        is AboutItem.TextWithTextItem -> {
            ItemVerticalListWithDoubleText(
                modifier = itemModifier,
                startLabel = item.startLabel,
                endLabel = item.endLabel,
                onClick = callback
            )
        }
    }
}

/**
 * Public entry point that only forwards to the private `ToComposable`.
 */
@Composable
fun renderItem(item: AboutItem, actions: Listener) {
    ToComposable(
        item = item,
        actions = actions
    )
}


// Maps an item type to the action it triggers when clicked.
private fun actionFor(
    actions: Listener,
    type: AboutItem.ItemType
): () -> Unit {
    return when (type) {
        // Bound method references call the given Listener instance when invoked.
        AboutItem.ItemType.PrivacyPolicyItem -> actions::onPrivacyPolicyClicked
        AboutItem.ItemType.TermOfServiceItem -> actions::onTermsOfServiceClicked
        AboutItem.ItemType.FSCTermOfServiceItem -> actions::onFutureStayCreditsTOS
        else -> {
            // Any other item type gets a no-op handler, so its row still accepts clicks but does
            // nothing.
            return {}
        }
    }
}
