/*
 * Screen for entering one vehicle's details, with a country picker, a state picker filtered by the
 * chosen country, and a modal for duplicate errors. An activity-scoped RegisteredVehiclesViewModel
 * supplies the full state list and the vehiclesByLicense map, and the fragment-scoped
 * AddVehicleViewModel is loaded from them only on first creation. After that, each step goes
 * through events of AddVehicleViewModel: one opens the country dialog, one reports the chosen
 * country, and the state picker's dialog is built from that choice. Further events report the
 * chosen state, show the modal, reset modals or pop the back stack. Open dialogs are kept in
 * fields so onDestroyView can dismiss them.
 */
package com.miterio.app.ui.reservations.requiredactions.vehicles.add

import addvehicle.AddVehicleFragmentArgs
import app.vehicle.AddVehicleViewModel
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.trip.requiredactions.State
import app.databinding.FragmentAddVehicleBinding
import events.EventObserver
import binding.ReservationDetailsBinding
import app.vehicles.register.RegisteredVehiclesViewModel

class AddVehicleFragment : BaseFragment() {
    private lateinit var addVehicleViewModel: AddVehicleViewModel
    private lateinit var registeredVehiclesViewModel: RegisteredVehiclesViewModel
    private lateinit var binding: FragmentAddVehicleBinding
    /**
     * Read once in onCreateView and filtered per country each time a country is chosen.
     */
    private lateinit var states: List<State>

    /**
     * Kept so onDestroyView can dismiss a picker that is still showing.
     */
    private var stateDialog: AlertDialog? = null
    private var countryDialog: AlertDialog? = null
    private var blocking = false

    /**
     * The inflater and container are passed through only so the duplicate-error modal can inflate
     * its own binding.
     */
    private fun observeViewModel(inflater: LayoutInflater, container: ViewGroup?) {
        with(addVehicleViewModel) {
            refreshEvent.observe(viewLifecycleOwner, EventObserver {
                findNavController().popBackStack()
            })

            getFinishEvent().observe(viewLifecycleOwner, EventObserver {
                val countries = resources.getStringArray(R.array.country)
                val builder = AlertDialog.Builder(context).apply {
                    setTitle(getString(R.string.TripAddVehicleCountryPlaceholder))
                    // The tapped position in R.array.country is passed to the view model as an
                    // index, so the array order must match how selectCountryByIndex maps indices.
                    setItems(countries) { dialog, i ->
                        addVehicleViewModel.selectCountryByIndex(i)
                    }
                }
                countryDialog = builder.create()
                countryDialog?.show()
            })

            // The pair's first value is matched against State.country. Its second value, if
            // present, is a string resource shown as the label; if it is null, the old text stays
            // but the style still changes.
            getCountrySelectedEvent().observe(viewLifecycleOwner, EventObserver { country ->
                country.second?.let {
                    binding.countryPicker.setText(getString(it))
                }

                binding.countryPicker.setTextAppearance(R.style.Widget_Miterio_SpinnerTextView)

                // For example, if two states match, stateNames lists them in the same order, so
                // dialog position i maps straight back to countryStates[i].
                val countryStates: MutableList<State> = mutableListOf()
                states.forEach {
                    if (it.country == country.first) {
                        countryStates.add(it)
                    }
                }

                val stateNames = countryStates.map { it.stateName }

                // When the country has states, the picker returns to its placeholder in hint style
                // and gets a new click listener that opens their list. When it has none, the
                // other-location field is cleared.
                if (countryStates.isNotEmpty()) {
                    binding.statePicker.setText(getString(R.string.TripAddVehicleStatePlaceholder))
                    binding.statePicker.setTextAppearance(R.style.Widget_Miterio_SpinnerTextViewHint)
                    binding.statePicker.setOnClickListener {
                        val builder = AlertDialog.Builder(context).apply {
                            setTitle(getString(R.string.TripAddVehicleStatePlaceholder))
                            setItems(stateNames.toTypedArray()) { dialog, i ->
                                addVehicleViewModel.selectState(countryStates[i])
                            }
                        }

                        stateDialog = builder.create()
                        stateDialog?.show()
                    }
                } else {
                    binding.otherLocationField.setText("")
                }
            })

            getStateSelectedEvent().observe(viewLifecycleOwner, EventObserver { state ->
                binding.statePicker.setText(state)
                binding.statePicker.setTextAppearance(R.style.Widget_Miterio_SpinnerTextView)
            })

            navigateEvent.observe(viewLifecycleOwner, EventObserver {
                // Built with attachToRoot false and handed to showModalView. viewState is the same
                // view model, so the modal's bindings read from this screen's state.
                val errorScreenBinding = ReservationDetailsBinding.inflate(inflater, container, false).apply {
                    title = getString(R.string.TripAddVehicleDuplicateErrorTitle)
                    subtitle = getString(R.string.TripAddVehicleDuplicateErrorMessage)
                    showBadge = true
                    status = getString(R.string.OkayButton)
                    count = R.drawable.generic_alert
                    viewState = addVehicleViewModel
                }

                showModalView(requireContext(), errorScreenBinding)
            })

            // Modal reset is delegated to the base class's resetModals.
            closeEvent.observe(viewLifecycleOwner, EventObserver {
                resetModals()
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addVehicleViewModel =
            ViewModelProvider(this, viewModelFactory).get(AddVehicleViewModel::class.java)

        // Activity-scoped, so the states and vehicle map are shared with other fragments of the
        // same activity.
        registeredVehiclesViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(RegisteredVehiclesViewModel::class.java)

        // Assigned before loadVehicle, which receives this list.
        states = registeredVehiclesViewModel.getStates()

        // After recreation the retained view model already holds the vehicle, so loading again
        // would overwrite what the user has entered.
        if (savedInstanceState == null) {
            val args = AddVehicleFragmentArgs.fromBundle(requireArguments())
            val vin = args.vehicleId
            // A missing entry gives a null vehicle to loadVehicle. A null map passes here through
            // ?. but makes the !! on the next line throw.
            val vehicle = registeredVehiclesViewModel.vehiclesByLicense?.get(vin)
            addVehicleViewModel.loadVehicle(states, vehicle, registeredVehiclesViewModel.vehiclesByLicense!!)
        }

        binding = FragmentAddVehicleBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(addVehicleViewModel)
        }

        observeViewModel(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a picker from outliving the view it was created for.
        stateDialog?.dismiss()
        countryDialog?.dismiss()
    }

    override fun isBlocking(): Boolean {
        return blocking
    }
}
