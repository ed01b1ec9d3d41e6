/*
 * Shows the trip's "getting there" screen for one reservation: a map pinned on the unit's
 * coordinates, a table of access codes laid out two to a row, and popups whose text is assembled
 * as HTML. onCreateView looks up the reservation by the id from the navigation arguments and
 * passes it to the activity-scoped TripDetailsViewModel. It then inflates the bindings and starts
 * the map, the observers and the code rows, in that order. If no reservation is found it returns a
 * bare View and none of that runs. Most helpers read gettingThereViewModel.reservation.value with
 * !!, so they depend on setReservation having run first. The MapView gets each fragment lifecycle
 * callback by hand, and its saved state is kept under MAP_VIEW_KEY.
 */
package com.miterio.app.ui.reservations.details.tabs.gettingthere

import access.AccessCodeDisplay
import access.AccessCodeDisplay.AccessCodeLabel
import access.AccessCodeDisplay.HtmlAccessCode
import analytics.AddressSelectionViewModel
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogAboutTripBinding
import app.databinding.GettingThereBinding
import app.databinding.PopupDetailsBinding
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.trip.GettingThereFragmentArgs
import app.reservation.trip.TripDetailsViewModel
import app.reservations.list.GetReservationsUseCase
import app.support.IntentLauncher
import app.support.hideMoreLinkWhenNotEllipsized
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import events.EventObserver
import logging.Logger

class GettingThereFragment : BaseFragment() {
    /**
     * The three view models are fetched from the host activity's ViewModelProvider, so their state
     * belongs to the activity rather than to this fragment's view.
     */
    private lateinit var gettingThereViewModel: TripDetailsViewModel
    private lateinit var mapViewModel: AddressSelectionViewModel
    /**
     * Restored in onCreate and handed to MapView.onCreate. It is null on first creation.
     */
    private var mapViewBundle: Bundle? = null
    /**
     * Null until onCreateView builds the map, again after onDestroyView, and always when no
     * reservation was found; hence the safe calls in every lifecycle callback.
     */
    private var mapView: MapView? = null
    /**
     * Only assigned on the branch of onCreateView where the reservation exists. Every helper that
     * touches it is reached only from that branch.
     */
    private lateinit var binding: GettingThereBinding
    private lateinit var aboutTripBinding: DialogAboutTripBinding
    private lateinit var reservationsDataViewModel: ReservationsDataViewModel
    /**
     * Set from the navigation arguments. The reservations observer uses it to look up a fresh copy
     * of this reservation on each update.
     */
    private lateinit var reservationId: String

    /**
     * Stacks the value view above a small bold caption in a vertical, centred LinearLayout, with a
     * spacing_small gap between them.
     */
    private fun createLabeledLayout(view: TextView, label: String): LinearLayout {
        val labelView = TextView(context)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, labelView.resources.getDimension(R.dimen.spacing_small).toInt(), 0, 0)
        labelView.layoutParams = lp
        labelView.setTextAppearance(R.style.TextAppearance_Miterio_Body_Tiny_Bold)
        labelView.text = label

        val linearLayout = LinearLayout(context)
        val layoutParams =
            TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Weight 1 on every cell makes the cells of a TableRow share its width equally, so
                // two codes split a row in half.
                weight = 1f
            }
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER
        linearLayout.addView(view)
        linearLayout.addView(labelView)

        return linearLayout
    }

    /**
     * Tapping this link-coloured e-lock label asks the view model to generate a code. The URL that
     * comes back through generatedCode is opened by observeUrlOpens.
     */
    private fun createEntryLockRow(
        label: AccessCodeLabel.Link,
        cta: String
    ): LinearLayout {
        val entryText = createValueTextView()
        entryText.text = label.label
        entryText.setTextAppearance(R.style.TextAppearance_Miterio_Body_Semibold)
        entryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.Link))
        entryText.gravity = Gravity.CENTER_HORIZONTAL
        entryText.setOnClickListener { onRefreshCodeTapped(it) }
        return createLabeledLayout(
            entryText,
            cta
        )
    }

    /**
     * Tapping the code passes its caption and value to showCodeDialog. The codeDialog observer in
     * observeAll then copies the value to the clipboard and shows a toast.
     */
    private fun createCopyCodeRow(
        code: String,
        cta: String
    ): LinearLayout {
        val copyCodeText = createValueTextView()
        copyCodeText.setTextAppearance(R.style.TextAppearance_Miterio_CopyCodes)
        copyCodeText.text = code
        copyCodeText.setOnClickListener { onCopyCodeTapped(cta, code, it) }
        return createLabeledLayout(
            copyCodeText,
            cta
        )
    }

    /**
     * The divider drawable is drawn only between cells (SHOW_DIVIDER_MIDDLE), so a row that holds
     * a single cell shows no divider. margin_normal is used as top and bottom padding.
     */
    private fun createDividerRow(): TableRow {
        val margin = resources.getDimension(R.dimen.margin_normal).toInt()
        val tableRow = TableRow(context)
        val lp = TableRow.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tableRow.setPadding(0, margin, 0, margin)
        tableRow.layoutParams = lp
        tableRow.showDividers = TableRow.SHOW_DIVIDER_MIDDLE
        tableRow.dividerDrawable =
            tableRow.resources.getDrawable(R.drawable.linear_divider_vertical, null)
        return tableRow
    }

    /**
     * Common base for every code cell. Its width is capped at max_access_code_textview_width, and
     * it is disabled when the reservation's access is masked. A disabled view does not deliver
     * taps to its click listener, so masked codes cannot be copied or refreshed.
     */
    private fun createValueTextView(): TextView {
        val copyCodeText = TextView(context)

        var lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        copyCodeText.layoutParams = lp
        copyCodeText.maxWidth = copyCodeText.resources
            .getDimensionPixelSize(R.dimen.max_access_code_textview_width)
        copyCodeText.isEnabled = !gettingThereViewModel.reservation.value!!.access.isMasked
        return copyCodeText
    }

    /**
     * Builds zero to two sections, each a bold title, a line break, the body and a blank line. For
     * example, parking text "Spot 3" alone yields "<b>title</b><br>Spot 3<br><br>". With neither
     * section present, nothing is appended.
     */
    private fun buildDirectionsHtml(): String {
        var directionsHtml = ""
        // The four-wheel-drive section uses isNullOrBlank, so whitespace-only text is skipped.
        // Parking below uses isNotEmpty, so whitespace-only parking text still gets a section.
        if (!gettingThereViewModel.reservation.value!!.unit.vehicleInfo.fourWheelDriveInstructions.isNullOrBlank()) {
            directionsHtml += "<b>${getString(gettingThereViewModel.getFourWheelDriveMessage())}</b>"
            directionsHtml += "<br>"
            directionsHtml += "${gettingThereViewModel.reservation.value!!.unit.vehicleInfo.fourWheelDriveInstructions}"
            directionsHtml += "<br><br>"
        }

        val parkingInstructions =
            gettingThereViewModel.reservation.value!!.unit.vehicleInfo.parkingInstructions
        if (parkingInstructions.isNotEmpty()) {
            directionsHtml += "<b>${getString(R.string.AdditionalDetailsLabel)}</b>"
            directionsHtml += "<br>"
            directionsHtml += "${parkingInstructions}"
            directionsHtml += "<br><br>"
        }

        return directionsHtml
    }

    /**
     * Uses the same title/body section format in a fixed order: gate, lockbox, alarm, HTML
     * summary, then notes. Each code section is added only when its value is non-null. For
     * example, gate "1234" plus notes "Ring twice" gives the gate section followed by the
     * additional-details section.
     */
    private fun buildAccessHtml(): String {

        var accessHtml = ""

        gettingThereViewModel.reservation.value!!.access.gate?.let {
            accessHtml += "<b>${getString(R.string.GateCodeTitle)}</b>"
            accessHtml += "<br>"
            accessHtml += "${it}"
            accessHtml += "<br><br>"
        }

        gettingThereViewModel.reservation.value!!.access.lockbox?.let {
            accessHtml += "<b>${getString(R.string.LockboxCodeTitle)}</b>"
            accessHtml += "<br>"
            accessHtml += "${it}"
            accessHtml += "<br><br>"
        }

        gettingThereViewModel.reservation.value!!.access.alarm?.let {
            accessHtml += "<b>${getString(R.string.AlarmCodeTitle)}</b>"
            accessHtml += "<br>"
            accessHtml += "${it}"
            accessHtml += "<br><br>"
        }

        val summary = gettingThereViewModel.buildAccessSummary()
        // Only an HtmlAccessCode result with non-null html contributes, and it is appended as is,
        // without a title or trailing breaks. Any other summary type adds nothing.
        if (summary is HtmlAccessCode) {
            summary.html?.let {
                accessHtml += "${it}"
            }
        }

        val notes = gettingThereViewModel.reservation.value!!.access.accessNotes
        if (!notes.isNullOrBlank()) {
            accessHtml += "<b>${getString(R.string.AdditionalDetailsLabel)}</b>"
            accessHtml += "<br>"
            accessHtml += "${gettingThereViewModel.reservation.value!!.access.accessNotes}"
            accessHtml += "<br><br>"
        }

        return accessHtml
    }

    private fun onRefreshCodeTapped(view: View) {
        gettingThereViewModel.generateElockCode()
    }

    private fun onCopyCodeTapped(
        label: String,
        code: String,
        view: View
    ) {
        gettingThereViewModel.showCodeDialog(label, code)
    }

    // Starts a new row once the current one already holds two codes
    private fun getOrAddRow(row: TableRow?, tableLayout: TableLayout): TableRow {
        var activeRow = row
        // Trace with gate, lockbox and alarm all present. The gate creates row 1 and the lockbox
        // joins it. The alarm finds two children and starts row 2, and the e-lock cell then joins
        // row 2. Each new row is added to the table before it is filled.
        if ((activeRow == null) || activeRow.childCount == 2) {
            activeRow = createDividerRow()
            tableLayout.addView(activeRow)
        }
        return activeRow
    }

    /**
     * Also re-run by the reservations observer, so the "more" links are re-evaluated after the
     * reservation changes.
     */
    private fun bindMoreLinks() {
        binding.parkingText.hideMoreLinkWhenNotEllipsized(binding.parkingNoteText)
        binding.airportText.hideMoreLinkWhenNotEllipsized(binding.airportNameText)
    }

    /**
     * The callback runs once the map is ready and reads the reservation at that moment. It pushes
     * id, address and coordinates into mapViewModel, then centres the camera on the unit at zoom
     * 16.
     */
    private fun initMap() {
        mapView?.getMapAsync { googleMap ->
            val reservation = gettingThereViewModel.reservation.value!!
            val stringAddr = reservation.unit.formattedAddress()
            val unit = gettingThereViewModel.reservation.value!!.unit
            val latLng = LatLng(
                unit.latitude,
                unit.longitude
            )

            mapViewModel.setReservationId(reservation.id)
            mapViewModel.setAddress(stringAddr)
            mapViewModel.setLatLng(latLng)

            Logger.log(
                "Latitude is ${unit.latitude}, Longitude is ${unit.longitude}"
            )
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f))
            val markerOptions = MarkerOptions()
            resources.getDrawable(R.drawable.map_pin, null)?.let {
                val mapPinIconWidth = resources.getDimension(R.dimen.map_pin_icon_width).toInt()
                val mapPinIconHeight = resources.getDimension(R.dimen.map_pin_icon_height).toInt()
                // Renders the pin drawable as an ARGB_8888 bitmap at the pixel size given by the
                // map_pin dimensions.
                val mapPinIcon = it.toBitmap(mapPinIconWidth, mapPinIconHeight, Bitmap.Config.ARGB_8888)
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mapPinIcon))

                // A marker is anchored at its bottom centre by default, so its image sits above
                // the point. Scrolling the camera up by half the icon height centres the image
                // itself: a 48 px pin shifts the view 24 px.
                googleMap.moveCamera(CameraUpdateFactory.scrollBy(0f, mapPinIconHeight / -2f))
            }
            // The marker is still added if the drawable lookup returns null. In that case it uses
            // the default icon and the camera is not scrolled.
            googleMap.addMarker(markerOptions.position(latLng))
            mapViewModel.observeMap(googleMap)
        }
    }

    private fun observeBindingUpdates() {
        // Each summary becomes the binding's listener. executePendingBindings applies it right
        // away instead of on the next frame.
        gettingThereViewModel.reservationSummary.observe(viewLifecycleOwner) {
            binding.setListener(it)
            binding.executePendingBindings()
        }
    }

    private fun observeUrlOpens() {
        // Each URL from generatedCode, the result of generateElockCode, opens in a Custom Tab.
        gettingThereViewModel.generatedCode.observe(viewLifecycleOwner, EventObserver { url ->
            CustomTabsIntent.Builder().build().launchUrl(
                requireContext(),
                Uri.parse(url)
            )
        })
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all of them stop when the view is
     * destroyed. inflater and container are kept so the popups can be inflated fresh on each
     * event. This must run after binding and aboutTripBinding are assigned.
     */
    private fun observeAll(inflater: LayoutInflater, container: ViewGroup?) {
        observeBindingUpdates()
        mapViewModel.selectedAddress.observe(viewLifecycleOwner, EventObserver { address ->
            val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            IntentLauncher.startActivitySafely(context, mapIntent)
        })
        gettingThereViewModel.codeDialog.observe(
            viewLifecycleOwner,
            EventObserver { (label, code) ->
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(label, code)
                clipboard.setPrimaryClip(clip)

                val textCopied = getString(R.string.TextCopiedToClipboard)
                // The string resource is used as a format pattern, with the copied code's caption
                // as its argument.
                val message = java.lang.String.format(textCopied, label)
                showToast(message, R.drawable.check_square)
            })

        gettingThereViewModel.homeAccessNotes.observe(
            viewLifecycleOwner,
            EventObserver { (url, title) ->
                val binding = PopupDetailsBinding.inflate(
                    inflater, container, false
                )
                binding.url = url
                // Newlines become <br /> so the line breaks are kept when the title is shown as
                // HTML.
                binding.title = title.replace("\n", "<br />")
                binding.viewModel = gettingThereViewModel
                onAttachContent(requireActivity(), binding.root)
            })

        gettingThereViewModel.retryEvent.observe(
            viewLifecycleOwner, EventObserver {
                resetActivityDelegate()
            }
        )

        gettingThereViewModel.homeAccessEvent.observe(
            viewLifecycleOwner, EventObserver {
                val binding = PopupDetailsBinding.inflate(
                    inflater, container, false
                )
                binding.url = getString(R.string.AccessHomeSectionTitle)
                binding.title = buildAccessHtml()
                binding.viewModel = gettingThereViewModel
                // Makes the links inside the access HTML tappable. The directions popup below does
                // not set this.
                binding.textView1.movementMethod = LinkMovementMethod.getInstance()
                onAttachContent(
                    requireActivity(),
                    binding.root
                )
            })

        gettingThereViewModel.localDirectionsEvent.observe(
            viewLifecycleOwner, EventObserver {
                val binding = PopupDetailsBinding.inflate(
                    inflater, container, false
                )
                binding.url = getString(R.string.DirectionsInstructionSectionTitle)
                binding.title = buildDirectionsHtml()
                binding.viewModel = gettingThereViewModel
                onAttachContent(requireActivity(), binding.root)
            })

        // aboutTripBinding is inflated once in onCreateView and reused on every event. Its trip
        // was set only at that time.
        gettingThereViewModel.aboutTripEvent.observe(
            viewLifecycleOwner, EventObserver {
                onAttachContent(requireActivity(), aboutTripBinding.root)
            })

        reservationsDataViewModel.reservationsLive.observe(
            viewLifecycleOwner,
            object : Observer<GetReservationsUseCase.ReservationsState> {
                // On every change to the shared reservations list, this reservation is looked up
                // again by id. If found, it replaces the view model's copy; if not, nothing
                // changes. The access code table is not rebuilt here.
                override fun onChanged(reservations: GetReservationsUseCase.ReservationsState) {
                    reservationsDataViewModel.findTripReservation(reservationId)?.let {
                        gettingThereViewModel.setReservation(it)
                        bindMoreLinks()
                    }
                }
            }
        )
        observeUrlOpens()
    }

    /**
     * Fills the table two cells per row in a fixed order: gate, lockbox, alarm, e-lock. A row is
     * always requested for the e-lock cell, even when addEntryCodeRow ends up adding nothing.
     */
    private fun addAccessCodeRows() {
        val tableLayout = binding.tableLayout
        var row: TableRow? = null

        gettingThereViewModel.reservation.value!!.access.gate?.let { copyCode ->
            row = getOrAddRow(row, tableLayout)
            row!!.addView(
                createCopyCodeRow(
                    copyCode,
                    getString(R.string.GateCodeTitle)
                )
            )
        }

        gettingThereViewModel.reservation.value!!.access.lockbox?.let { copyCode ->
            row = getOrAddRow(row, tableLayout)
            row!!.addView(
                createCopyCodeRow(
                    copyCode,
                    getString(R.string.LockboxCodeTitle)
                )
            )
        }

        gettingThereViewModel.reservation.value!!.access.alarm?.let { copyCode ->
            row = getOrAddRow(row, tableLayout)
            row!!.addView(
                createCopyCodeRow(
                    copyCode,
                    getString(R.string.AlarmCodeTitle)
                )
            )
        }

        val eLock = gettingThereViewModel.buildNotesSummary()
        row = getOrAddRow(row, tableLayout)
        // row is a local var that the lambdas above reassign, so Kotlin cannot smart-cast it to
        // non-null. That is why the cast here and the !! calls above are needed.
        addEntryCodeRow(eLock, row as TableRow)
    }

    /**
     * A Link label becomes a tappable refresh cell and a Text label becomes a copyable code. Any
     * other value, including null, adds no cell.
     */
    private fun addEntryCodeRow(eLock: AccessCodeDisplay?, row: TableRow) {
        when (eLock) {
            is AccessCodeLabel.Link -> {
                row.addView(
                    createEntryLockRow(
                        eLock,
                        getString(R.string.ELockCodeTitle)
                    )
                )
            }
            is AccessCodeLabel.Text -> {
                row.addView(
                    createCopyCodeRow(
                        eLock.code,
                        getString(R.string.ELockCodeTitle)
                    )
                )
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Kept so onCreateView can restore the map's state when it passes this bundle to
            // MapView.onCreate.
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        gettingThereViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(TripDetailsViewModel::class.java)
        mapViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(AddressSelectionViewModel::class.java)
        reservationsDataViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ReservationsDataViewModel::class.java)
        val args =
            GettingThereFragmentArgs.fromBundle(requireArguments())
        reservationId = args.reservationId
        // Null when the shared reservations hold no trip with this id. The bare View returned then
        // leaves binding, the map and the observers unset.
        val argTrip = reservationsDataViewModel.findTripReservation(reservationId)
        return if (argTrip != null) {
            gettingThereViewModel.setReservation(argTrip)
            binding = GettingThereBinding.inflate(inflater, container, false)
            // Lets LiveData used inside the layout update the views for as long as this view
            // exists.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setDataModel(gettingThereViewModel)
            binding.setDataSource(mapViewModel)
            aboutTripBinding = DialogAboutTripBinding.inflate(inflater, container, false)
            aboutTripBinding.aboutTripModel = gettingThereViewModel
            aboutTripBinding.trip = gettingThereViewModel.reservation.value
            bindMoreLinks()
            val mapViewTemp = binding.mapView
            // The MapView needs onCreate before getMapAsync and the other lifecycle calls. A null
            // bundle means a fresh map.
            mapViewTemp.onCreate(mapViewBundle)
            mapView = mapViewTemp
            initMap()
            observeAll(inflater, container)
            // Runs once, so the code table shows the reservation as it is at this moment.
            addAccessCodeRows()
            binding.root
        } else {
            View(context)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        // Cleared so the later lifecycle callbacks skip the map once the view is gone.
        mapView = null
        super.onDestroyView()
    }

    /**
     * This callback and the ones below pass the fragment lifecycle on to the MapView, which relies
     * on its host to forward them.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a bundle already stored under the key, or creates and registers one before the
        // MapView writes into it. If mapView is null, an empty bundle is saved.
        var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_KEY, mapViewBundle)
        }
        mapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    companion object {
        /**
         * Key for the MapView's state inside the fragment's saved instance state.
         */
        private const val MAP_VIEW_KEY = "MapViewBundleKey"
    }
}
