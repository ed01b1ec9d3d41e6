/*
 * Builds the cancellation charges card: a titled rounded section lists up to three expandable
 * charge groups in fixed order (fees, taxes, rent), then a divider and a right-aligned total. Each
 * group is an accordion whose header shows the group title, a chevron matching its expanded state
 * and the group amount; the body lists the group's line items, indented. The accordion holds the
 * expanded state and click callback and passes both into the header. Every amount arrives
 * preformatted and is wrapped in parentheses.
 */
package app.cancellation.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.accordion.AccordionWithCustomLabel
import app.shared.composables.clickWithRipple
import app.shared.composables.dividerVerticalList
import app.typography.BrandedThemeAccessor
import cancelreservation.CancelReservationState2.CancellationChargesState
import cancelreservation.CancelReservationState2.CancellationChargesState.Charge
import com.miterio.guests.R
import reservations.cancellation.composables.CancelReservationRoundedSection

@Composable
fun CancelReservationCharges(charges: CancellationChargesState) = CancelReservationRoundedSection {
    Column(Modifier.padding(16.dp)) {
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = stringResource(id = R.string.CancelReservationCharges),
            style = BrandedThemeAccessor.typography.textM,
        )

        // A null group is skipped, so a state with all three null shows only the title, divider
        // and total.
        charges.fees?.let { ChargeAccordion(it) }
        charges.taxes?.let { ChargeAccordion(it) }
        charges.rent?.let { ChargeAccordion(it) }

        dividerVerticalList(Modifier.padding(top = 4.dp, bottom = 8.dp))

        // The total is always shown; formattedTotal "$120.00" displays as "($120.00)".
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "(${charges.formattedTotal})",
            style = BrandedThemeAccessor.typography.textM,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun ChargeAccordion(charge: Charge) {
    // The accordion supplies isExpanded and onHeaderClicked, so the header row itself is the tap
    // target that toggles the body.
    AccordionWithCustomLabel(
        titleContent = { isExpanded, onHeaderClicked ->
            ChargeHeader(
                titleRes = charge.title,
                formattedAmount = charge.formattedAmount,
                isExpanded = isExpanded,
                onHeaderClicked = onHeaderClicked,
            )
        },
        bodyContent = { ChargeBody(chargeItems = charge.items) },
    )
}

@Composable
private fun ChargeHeader(
    @StringRes titleRes: Int,
    formattedAmount: String,
    isExpanded: Boolean,
    onHeaderClicked: () -> Unit,
) = Row(
    modifier = Modifier.clickWithRipple(
        rippleColor = BrandedThemeAccessor.colors.ripple,
        onClick = onHeaderClicked,
    ),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Resolved once because the title serves both as the visible label and as the subject of the
    // chevron's content description.
    val title = stringResource(id = titleRes)

    Text(
        text = title,
        style = BrandedThemeAccessor.typography.textM,
    )

    AccordionIcon(
        isExpanded = isExpanded,
        contentDescription = title,
    )

    // Weight 1f gives the amount all width left after the title and icon, and End alignment pushes
    // it to the row's far edge.
    Text(
        modifier = Modifier
            .weight(weight = 1f)
            .padding(vertical = 4.dp),
        text = "($formattedAmount)",
        style = BrandedThemeAccessor.typography.textM,
        textAlign = TextAlign.End,
    )
}

@Composable
private fun AccordionIcon(
    isExpanded: Boolean,
    contentDescription: String,
) {
    // Up chevron while open, down chevron while closed.
    val iconRes = if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
    // The description tells whether tapping will open or close the section.
    val iconDescription = if (isExpanded) {
        stringResource(R.string.AccordionOpenContentDescription, contentDescription)
    } else {
        stringResource(R.string.AccordionCloseContentDescription, contentDescription)
    }

    Image(
        modifier = Modifier.padding(horizontal = 4.dp),
        painter = painterResource(iconRes),
        contentDescription = iconDescription,
    )
}

@Composable
private fun ChargeBody(
    chargeItems: List<Charge.ChargeItem>,
) = Column(
    modifier = Modifier.padding(start = 48.dp),
) {
    // Items render in list order; an empty list leaves the expanded body blank under its 48dp
    // indent.
    chargeItems.forEach { chargeItem ->
        ChargeItem(
            name = chargeItem.name,
            formattedAmount = chargeItem.formattedAmount,
        )
    }
}

@Composable
private fun ChargeItem(
    name: String?,
    formattedAmount: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a name the row splits 65/35 between name and amount; with a null name the amount is
        // the only weighted child, takes the whole row and stays end-aligned.
        name?.also { taxName ->
            Text(
                modifier = Modifier.weight(weight = 0.65f),
                text = taxName,
                style = BrandedThemeAccessor.typography.textS,
            )
        }

        Text(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(weight = 0.35f),
            text = "($formattedAmount)",
            style = BrandedThemeAccessor.typography.textS,
            textAlign = TextAlign.End,
        )
    }
}
