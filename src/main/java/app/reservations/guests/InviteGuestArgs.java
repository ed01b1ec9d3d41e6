package app.reservations.guests;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Arguments of InviteGuestFragment, as ReservationNavDirections.InviteGuestAction puts them:
 * reservationId (the two-quote placeholder when unset) and guestId (null when inviting a new
 * guest, the guest's id when editing one).
 */
public class InviteGuestArgs {
  private String reservationId;

  private String guestId;

  private InviteGuestArgs() {
  }

  @NonNull
  public static InviteGuestArgs fromBundle(@NonNull Bundle bundle) {
    InviteGuestArgs __result = new InviteGuestArgs();
    bundle.setClassLoader(InviteGuestArgs.class.getClassLoader());
    if (bundle.containsKey("reservationId")) {
      String reservationId = bundle.getString("reservationId");
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.");
      }
      __result.reservationId = reservationId;
    } else {
      __result.reservationId = "";
    }
    __result.guestId = bundle.getString("guestId");
    return __result;
  }

  @NonNull
  public String getReservationId() {
    return reservationId;
  }

  @Nullable
  public String getGuestId() {
    return guestId;
  }
}
