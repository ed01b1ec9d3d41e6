/*
 * Builds the refund details card from CancelReservationState2.RefundDetailsState.
 * CancelReservationRefunds draws a heading and a description, then one CancelReservationRefundItem
 * row for each entry of refund.items in list order, then a divider, and finally the total aligned
 * to the end edge. Each item row puts its icon beside a column that holds the method type and
 * amount on one line and the date under them. Amounts and dates arrive pre-formatted, so this code
 * only lays them out.
 */
package app.cancellation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import app.shared.composables.dividerVerticalList
import app.typography.BrandedThemeAccessor
import cancelreservation.CancelReservationState2
import com.miterio.guests.R
import reservations.cancellation.composables.CancelReservationRoundedSection

@Composable
fun CancelReservationRefundItem(item: CancelReservationState2.RefundDetailsState.RefundItem) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the icon and its accessibility description come from resource ids carried by the
        // item.
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(item.descriptionRes),
        )
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // methodType may be null. orEmpty then gives an empty label, so the amount still
                // keeps its place at the end of the row.
                Text(
                    text = item.methodType.orEmpty(),
                    style = BrandedThemeAccessor.typography.bodyStyle,
                )
                // fillMaxWidth takes all the width left after the method type, and TextAlign.End
                // pushes the amount to the right edge within it. For example, a short "Card" label
                // leaves the rest of the row for the amount.
                Text(
                    text = item.formattedAmount,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(1f),
                    textAlign = TextAlign.End,
                    style = BrandedThemeAccessor.typography.bodyStyle,
                )
            }

            Text(
                text = item.formattedDate,
                style = BrandedThemeAccessor.typography.captionStyle
            )
        }
    }
}

@Composable
fun CancelReservationRefunds(refund: CancelReservationState2.RefundDetailsState) {
    CancelReservationRoundedSection {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.CancelReservationRefundDetails),
                style = BrandedThemeAccessor.typography.titleStyle
            )
            Text(
                text = stringResource(R.string.CancelReservationRefundDetailsDescription),
                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                style = BrandedThemeAccessor.typography.descriptionStyle
            )

            // An empty items list renders no rows, but the divider and the total still appear.
            refund.items.forEach {
                CancelReservationRefundItem(item = it)
            }

            dividerVerticalList(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp))

            // Without fillMaxWidth, the Text would wrap its content and TextAlign.End would have
            // no spare width. The total would then sit at the start edge.
            Text(
                text = refund.formattedTotal,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = BrandedThemeAccessor.typography.bodyStyle,
            )
        }
    }
}
