/*
 * Builds the help screen as a lazy list whose rows come from HelpScreenViewState.screenElements,
 * choosing a composable for each element by its subtype. The header section stacks artwork, title
 * texts and three contact buttons. Each contact tap first reports a HelpEvent through the
 * HelpEventHandler, then hands the element's mail, phone or sms value to IntentLauncher. The
 * feedback row navigates with the NavController. Each FAQ row keeps its own state for the tapped
 * question and passes that state to a dialog.
 */
package app.help.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.feedback.FeedbackNavigation
import app.help.FaqState
import app.help.HelpScreenElement
import app.help.HelpScreenViewState
import help.events.HelpEvent
import help.events.HelpEventHandler
import app.shared.composables.GiveAppFeedback
import app.shared.composables.dividerVerticalList
import app.shared.composables.itemVerticalListLabelWithIcon
import app.support.IntentLauncher
import app.typography.BrandedThemeAccessor
import com.miterio.guests.R

/**
 * Emits the artwork Box and the title section as two sibling layouts; the modifier, and so the
 * caller's test tag, applies only to the Box.
 */
@Composable
fun HelpHeader(
    modifier: Modifier = Modifier,
    onMailSendClick: () -> Unit,
    onCallUsClick: () -> Unit,
    onTextUsClick: () -> Unit,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(BrandedThemeAccessor.colors.sectionBackground()),
        contentAlignment = Alignment.TopCenter,
    ) {
        // FillBounds stretches the wave drawable to the full width and to the Box height without
        // keeping its aspect ratio.
        Image(
            painterResource(id = R.drawable.page_wave_x_size),
            contentDescription = null,
            modifier =
            Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )
        // The 198dp height includes the 48dp top padding, so the drawn image gets 150dp.
        // Bottom-center alignment keeps it at the bottom edge of the Box.
        Image(
            painterResource(id = R.drawable.help),
            contentDescription = null,
            modifier =
            Modifier
                .height(198.dp)
                .padding(top = 48.dp)
                .align(Alignment.BottomCenter),
        )
    }
    HelpTittleSection(
        onMailSendClick = onMailSendClick,
        onCallUsClick = onCallUsClick,
        onTextUsClick = onTextUsClick,
    )
}

@Composable
fun HelpScreenSections(
    screenViewState: HelpScreenViewState,
    helpScreenContract: HelpEventHandler,
    navController: NavController,
) {
    // Read here because the click lambdas run outside composition, where LocalContext cannot be
    // read.
    val context = LocalContext.current

    LazyColumn(
        Modifier
            .background(BrandedThemeAccessor.colors.screenBackground()),
    ) {
        // The element tag serves as the item key, so tags must be unique across screenElements;
        // LazyColumn rejects a duplicate key. The same tag is also used as the test tag.
        items(
            count = screenViewState.screenElements.size,
            key = { i -> screenViewState.screenElements[i].tag },
        ) { i ->
            val element = screenViewState.screenElements[i]

            // An element matching none of these branches draws nothing but the following spacer.
            when (element) {
                is HelpScreenElement.HeaderSection -> HelpHeader(
                    modifier = Modifier.testTag(element.tag),
                    onMailSendClick = {
                        helpScreenContract.onEvent(HelpEvent.ContactUs)
                        IntentLauncher.startActivitySafely(context, element.mail)
                    },
                    onCallUsClick = {
                        helpScreenContract.onEvent(HelpEvent.CallUs)
                        IntentLauncher.startActivitySafely(context, element.phone)
                    },
                    onTextUsClick = {
                        helpScreenContract.onEvent(HelpEvent.Chat)
                        IntentLauncher.startActivitySafely(context, element.sms)
                    },
                )

                is HelpScreenElement.FeedbackSection -> GiveAppFeedback(
                    modifier =
                    Modifier
                        .testTag(element.tag)
                        .background(BrandedThemeAccessor.colors.sectionBackground()),
                    onClick = {
                        navController.navigate(
                            FeedbackNavigation.appFeedbackAction(),
                        )
                    },
                )

                is HelpScreenElement.FaqSection -> ItemVerticalListFAQ(
                    modifier =
                    Modifier
                        .testTag(element.tag)
                        .background(BrandedThemeAccessor.colors.sectionBackground()),
                    faqSection = element,
                    helpScreenContract = helpScreenContract,
                )
            }
            // Padding of 4dp on every side gives an 8dp-tall gap after each element, including the
            // last one.
            Spacer(
                modifier = Modifier.padding(4.dp),
            )
        }
    }
}

/**
 * Stacks the centered title and description above the contact buttons and passes the three
 * callbacks through unchanged.
 */
@Composable
fun HelpTittleSection(
    onMailSendClick: () -> Unit,
    onCallUsClick: () -> Unit,
    onTextUsClick: () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .background(BrandedThemeAccessor.colors.sectionBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The description below uses 48dp side padding against 16dp here, which wraps it narrower
        // than the title.
        Text(
            modifier =
            Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.HelpScreenTitle),
            textAlign = TextAlign.Center,
            style = BrandedThemeAccessor.typography.screenTitle(),
        )
        Text(
            modifier =
            Modifier
                .padding(start = 48.dp, top = 16.dp, end = 48.dp, bottom = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.HelpFaqDescription),
            textAlign = TextAlign.Center,
            style = BrandedThemeAccessor.typography.description(),
        )
        HelpScreenHeaderButtons(
            onMailSendClick = onMailSendClick,
            onCallUsClick = onCallUsClick,
            onTextUsClick = onTextUsClick,
        )
    }
}

/**
 * Draws a titled list of questions and keeps which one was tapped in composition state shared with
 * FaqHelpScreenDialog.
 */
@Composable
fun ItemVerticalListFAQ(
    modifier: Modifier = Modifier,
    faqSection: HelpScreenElement.FaqSection,
    helpScreenContract: HelpEventHandler,
) {
    // A plain remember keeps the state across recompositions, not across configuration changes. It
    // resets to InactiveFaq when this item leaves the composition.
    val activeFaq = remember {
        mutableStateOf<FaqState>(FaqState.InactiveFaq)
    }
    Column(
        modifier = modifier,

    ) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = faqSection.tittle,
            style = BrandedThemeAccessor.typography.sectionTitle(),
        )
        // Each tap stores a new ActiveFaq carrying that row's question and answer, replacing any
        // earlier selection.
        faqSection.questions.forEachIndexed { i, item ->
            itemVerticalListLabelWithIcon(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp),
                label = item.question,
                iconRes = R.drawable.chevron_right,
                onClick = {
                    activeFaq.value =
                        FaqState.ActiveFaq(question = item.question, answer = item.answer)
                },
            )
            // Dividers go only between rows. With 3 questions, dividers follow indexes 0 and 1; an
            // empty list draws none.
            if (i < faqSection.questions.lastIndex) {
                dividerVerticalList()
            }
        }
    }
    // Receives the MutableState object rather than its value, so the dialog can both read the
    // selection and write to it.
    FaqHelpScreenDialog(
        dialogState = activeFaq,
        helpScreenContract = helpScreenContract,
    )
}
