/*
 * Shows a reservation's registered vehicles and turns the view model's one-shot events into
 * navigation and modals. onCreate parses the state list from the states.json asset. onCreateView
 * passes that list to the view model and the adapter, so onCreate has to run first. onCreateView
 * binds the reservation and inflates the layout before it registers observers, because the
 * observer setup writes into the binding.
 */
package com.miterio.app.ui.reservations.requiredactions.vehicles.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.trip.requiredactions.State
import app.databinding.FragmentRegisteredVehiclesBinding
import events.EventObserver
import app.injection.Toggleable
import app.support.setupList
import binding.ReservationDetailsBinding
import app.injection.reservations.ReservationsDataViewModel
import app.reservations.details2.ReservationDetailsFragmentArgs
import app.vehicles.register.RegisteredVehiclesViewModel
import java.io.IOException

/**
 * Shows all vehicles registered to the reservation.
 */
class RegisteredVehiclesFragment : BaseFragment(), Toggleable {
  override fun isBackEnabled(): Boolean = false
  private lateinit var binding: FragmentRegisteredVehiclesBinding
  private lateinit var registeredVehiclesViewModel: RegisteredVehiclesViewModel
  private lateinit var vehicleListAdapter: RegisteredVehicleListAdapter
  private lateinit var states: List<State>

  /**
   * Returns the whole asset as text. If the asset can't be opened or read, it prints the stack
   * trace and returns null.
   */
  private fun readStatesJson(): String? {
    return try {
      requireActivity().assets.open("states.json").bufferedReader().use { it.readText() }
    } catch (ex: IOException) {
      ex.printStackTrace()
      null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    readStatesJson()?.let {
      // Gson maps the JSON array into State objects, and asList wraps that array as a fixed-size
      // list.
      val myTypeList: Array<State> = Gson().fromJson(it, Array<State>::class.java)
      states = myTypeList.asList()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val dataViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ReservationsDataViewModel::class.java]
    val args = ReservationDetailsFragmentArgs.fromBundle(requireArguments())
    analytics.trackScreen("Registered Vehicles", "reservation_id" to args.reservationId)

    // If no reservation matches, the user is sent home and an empty View is returned in place of
    // the layout.
    dataViewModel.findTripReservation(args.reservationId)?.let {
      // Taken from the activity's store, so fragments of the same activity get the same instance.
      registeredVehiclesViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegisteredVehiclesViewModel::class.java]
      registeredVehiclesViewModel.bindReservation(it, states)
      binding = FragmentRegisteredVehiclesBinding.inflate(inflater, container, false).apply {
        lifecycleOwner = viewLifecycleOwner
        setViewModel(registeredVehiclesViewModel)
      }
      observeViewModel(inflater, container)
    } ?: run {
      openHomeScreen()
      return View(context)
    }
    return binding.root
  }

  private fun observeViewModel(inflater: LayoutInflater, container: ViewGroup?) {
    with(registeredVehiclesViewModel) {
      // Adding opens the register screen with no vehicleId. Selecting a vehicle in the next
      // observer passes its license number instead.
      addVehicleEvent.observe(viewLifecycleOwner, EventObserver {
        findNavController().navigate(VehicleRegisterActions.create())
      })

      registeredVehicleEvent.observe(viewLifecycleOwner, EventObserver {
        val action = VehicleRegisterActions.create().apply {
          vehicleId = it.licenseNumber
        }
        findNavController().navigate(action)
      })

      // The adapter is created only when there is at least one vehicle, so an empty map leaves the
      // list without an adapter. Rows follow the map's value order.
      vehiclesByLicense?.let { vehicles ->
        if (vehicles.isNotEmpty()) {
          vehicleListAdapter = RegisteredVehicleListAdapter(registeredVehiclesViewModel, states)
          binding.vehiclesList.setupList(vehicleListAdapter)
          vehicleListAdapter.submitList(vehicles.values.toList())
        }
      }

      refreshEvent.observe(viewLifecycleOwner, EventObserver {
        findNavController().navigateUp()
      })

      // Asks the shared data view model to refresh this reservation by id, then goes back up.
      reservationEvent.observe(viewLifecycleOwner, EventObserver {
        ViewModelProvider(requireActivity(), viewModelFactory)[ReservationsDataViewModel::class.java].refreshTripReservation(it.id)
        findNavController().navigateUp()
      })

      errorEvent.observe(viewLifecycleOwner, EventObserver {
        showModalException(requireContext(), layoutInflater, it)
      })

      whyRegisterEvent.observe(viewLifecycleOwner, EventObserver {
        // Reuses the reservation-details layout as the modal body. It is filled with the
        // registering-vehicles title, the reservation's vehicle info text, an OK label, the
        // fine_details drawable and no badge.
        val body = ReservationDetailsBinding.inflate(inflater, container, false).apply {
          title = getString(R.string.TripRegsiteringVehiclesTitle)
          subtitle = registeredVehiclesViewModel.getReservation().requiredActions.vehicleRegistration?.vehicleInfoText
          showBadge = false
          status = getString(R.string.OkayButton)
          count = R.drawable.fine_details
          viewState = registeredVehiclesViewModel
        }
        showModalView(requireContext(), body)
      })

      closeEvent.observe(viewLifecycleOwner, EventObserver { resetModals() })
    }
  }

  /**
   * Each call resets the view model and reports false.
   */
  override fun isEnabled(): Boolean {
    registeredVehiclesViewModel.reset()
    return false
  }
}
