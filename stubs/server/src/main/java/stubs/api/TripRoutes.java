// Stand-in for the app's API server (and the sign-in server), written for this project.
// TripsApi and TelveBexApi: the signed-in user's trips, guests, vehicles, agreement, receipt,
// cancellation, late checkout, extra night, balance payment and card tokenization.
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.api.ApiServer.ApiException;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.Res;
import stubs.api.Store.Guest;
import stubs.api.Store.Line;
import stubs.api.Store.Payment;
import stubs.api.Store.Preview;
import stubs.api.Store.Trip;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class TripRoutes {
    static final long PREVIEW_MINUTES = 30;
    private final ApiServer server;
    private final Store store;

    TripRoutes(ApiServer server) { this.server = server; this.store = server.store; }

    void register() {
        server.on("GET", "v1/trips", this::list);
        server.on("POST", "v1/trips", this::add);
        server.on("PUT", "v1/trips/guests/{guestId}", this::updateGuest);
        server.on("DELETE", "v1/trips/guests/{guestId}", this::removeGuest);
        server.on("GET", "v1/trips/{id}", r -> Res.data(r.p(0), "reservation", tripJson(owned(r))));
        server.on("GET", "v1/trips/{id}/receipt", r -> Res.data(r.p(0), "receipt", receipt(owned(r))));
        server.on("POST", "v1/trips/{id}/required-actions/opt-out-vehicle-registration", this::optOut);
        server.on("POST", "v1/trips/{id}/required-actions/agree-to-contract", this::agree);
        server.on("POST", "v1/trips/{id}/guests", this::addGuest);
        server.on("POST", "v1/trips/{id}/vehicles", this::vehicles);
        server.on("POST", "v1/trips/{id}/cancellation/preview", r -> cancellation(r, false));
        server.on("POST", "v1/trips/{id}/cancellation/persist", r -> cancellation(r, true));
        server.on("POST", "v1/trips/{id}/late-checkout/preview", this::lateCheckoutPreview);
        server.on("POST", "v1/trips/{id}/late-checkout/persist", r -> persist(r, "lanroLio"));
        server.on("POST", "v1/trips/{id}/orphan-night/preview", this::extraNightPreview);
        server.on("POST", "v1/trips/{id}/orphan-night/persist", r -> persist(r, "tripAddNight"));
        server.on("POST", "v1/trip/{id}/payments/payment", this::payBalance);
        server.on("POST", "v1/trip/{id}/payments/tokenized", this::tokenize);
    }

    // ---- access --------------------------------------------------------------------------

    /** The trip of path param 0 if it belongs to the signed-in user: 401 / 404 / 403 otherwise. */
    private Trip owned(Req r) {
        String sub = server.requireUser(r);
        Trip t = store.trips.get(r.p(0));
        if (t == null) throw new ApiException(404, "Reservation " + r.p(0) + " was not found");
        if (!sub.equals(t.owner)) throw new ApiException(403, "This reservation belongs to another account");
        return t;
    }

    private Trip active(Req r) {
        Trip t = owned(r);
        if (t.cancelled) throw new ApiException(409, "This reservation is cancelled");
        return t;
    }

    private LocalDateTime now(Trip t) { return store.now(store.home(t.unitId)).toLocalDateTime(); }

    private boolean past(Trip t) { return now(t).isAfter(Store.at(t.checkOut, t.checkOutTime)); }

    private String currency(Trip t) { return t.currency; }

    // ---- views ---------------------------------------------------------------------------

    private JsonObject homeJson(JsonObject h) {
        JsonObject a = h.getAsJsonObject("address");
        List<JsonObject> photos = new ArrayList<>(), amenities = new ArrayList<>();
        for (int i = 0; i < J.arr(h, "photos").size(); i++)
            photos.add(J.o("id", J.s(h, "id") + "-" + (i + 1), "imageRank", i + 1, "url", J.arr(h, "photos").get(i).getAsString()));
        for (JsonObject am : store.homeAmenities(h))
            amenities.add(J.o("id", J.i(am, "id", 0), "identifier", J.s(am, "key"), "name", J.s(am, "name"), "description", J.s(am, "category")));
        JsonObject beds = h.getAsJsonObject("beds");
        boolean fourWd = !"NotRequired".equals(J.s(h, "fourWheelDrive"));
        return J.o("id", J.s(h, "id"), "name", J.s(h, "name"), "description", J.s(h, "description"), "title", J.s(h, "title"),
                "address1", J.s(a, "address1"), "address2", null, "city", J.s(a, "city"), "state", J.s(a, "state"), "zip", J.s(a, "zip"),
                "country", J.s(a, "country"), "countryCode", J.s(a, "countryCode"), "latitude", J.d(h, "lat", 0), "longitude", J.d(h, "lng", 0),
                "bedrooms", J.i(h, "bedrooms", 0), "halfBathrooms", J.i(h, "halfBaths", 0), "fullBathrooms", J.i(h, "fullBaths", 0),
                "matterportURL", null, "importantInfo", null, "primaryImageId", J.s(h, "id") + "-1",
                "unitArea", J.o("area", J.iOrNull(h, "area"), "unitOfMeasurement", "sqft"),
                "vehicleInfo", J.o("parkingTotalCars", J.i(h, "parking", 0), "parkingInstructions", "Park in the driveway only.", "garage", J.iOrNull(h, "garage"),
                        "fourWheelDrive", fourWd ? 1 : 0, "fourWheelDriveInstructions", fourWd ? "Four-wheel drive or chains are required in winter." : null),
                "photos", photos, "amenities", amenities, "maxOccupancy", J.i(h, "maxOccupancy", 0),
                "beds", J.o("twin", J.i(beds, "twin", 0), "child", J.i(beds, "child", 0), "murphy", J.i(beds, "murphy", 0), "double", J.i(beds, "double", 0),
                        "queen", J.i(beds, "queen", 0), "king", J.i(beds, "king", 0)),
                "houseRules", J.s(h, "houseRules"), "unitUrl", "https://www.stays.example/unit/" + J.s(h, "id"), "miscDetails", null, "active", true, "terminated", false);
    }

    private boolean lateAvailable(Trip t) {
        return !t.cancelled && !t.latePurchased && !past(t) && store.nightFree(t.unitId, t.checkOut, t);
    }

    JsonObject tripJson(Trip t) {
        JsonObject h = store.home(t.unitId), acc = h.getAsJsonObject("access");
        ZonedDateTime now = store.now(h);
        boolean past = past(t);
        double balance = t.balance();
        JsonObject contract = J.o("name", "Rental agreement", "completed", t.contractSigned != null, "completedDate", t.contractSigned, "requiresWetSignature", false,
                "terms", J.o("summaryTitle", "Rental agreement summary", "summaryText", "Check-in " + t.checkInTime + ", check-out " + t.checkOutTime + ". Up to " + J.i(h, "maxOccupancy", 0) + " guests.",
                        "responsibleParties", t.primary.first + " " + t.primary.last + " and Stays Property Management", "rentalTitle", "Rental terms",
                        "rentalText", "The guest agrees to the house rules and the cancellation policy.", "unitTitle", "House rules", "unitText", J.s(h, "houseRules"),
                        "addendumOne", "Pets must be declared at booking.", "addendumTwo", "Quiet hours apply.", "agreeToConditionsLabel", "I agree to the rental agreement"),
                "wetSignatureDetails", null);
        JsonObject pay = J.o("name", "Pay balance", "completed", balance == 0, "completedDate", balance == 0 ? t.balancePaidAt : null,
                "balanceDue", J.money(balance), "currencyCode", currency(t));
        JsonObject vehicles = null;
        if (t.vehicles != null) {
            boolean done = J.b(t.vehicles, "optedOut", false) || !J.arr(t.vehicles, "registered").isEmpty();
            vehicles = J.o("name", "Register vehicles", "completed", done, "completedDate", done ? t.vehicles.get("completedDate") : null,
                    "vehicleInfoText", "Register up to " + J.i(t.vehicles, "allowed", 1) + " vehicles so they aren't towed.",
                    "optedOut", J.b(t.vehicles, "optedOut", false), "vehiclesAllowed", J.i(t.vehicles, "allowed", 1), "vehiclesRegistered", J.arr(t.vehicles, "registered"));
        }
        JsonObject wifi = J.obj(acc, "wifi");
        JsonObject access = J.o("isMasked", false, "maskedNote", null, "wifiMaskedNote", null,
                "wifi", J.o("networkId", J.s(wifi, "networkId"), "password", J.s(wifi, "password"), "autoConnectEnabled", true, "notes", J.s(wifi, "notes")),
                "gate", J.s(acc, "gate"), "gateNotes", null, "alarm", J.s(acc, "alarm"), "alarmNotes", null, "lockbox", J.s(acc, "lockbox"),
                "accessNotes", J.s(acc, "accessNotes"), "elocks", J.arr(acc, "elocks"));
        boolean late = lateAvailable(t);
        JsonObject stay = J.o("checkInDate", t.checkIn, "checkOutDate", t.checkOut, "checkInTime", t.checkInTime, "checkOutTime", t.checkOutTime,
                "checkInDateTime", Store.at(t.checkIn, t.checkInTime), "checkOutDateTime", Store.at(t.checkOut, t.checkOutTime),
                "checkOutInstructions", "Start the dishwasher, take out the trash and lock all doors.", "earlyCheckIn", !past && J.s(h, "earlyCheckInTime") != null, "earlyCheckInTime", J.s(h, "earlyCheckInTime"),
                "earlyCheckInWarning", "", "lanroLioAvailable", late, "lanroLioPurchased", t.latePurchased, "lanroLioTime", J.s(h, "lateCheckOutTime"),
                "lanroLioWarning", late || t.latePurchased || past ? "" : "Late checkout isn't available: the home has another arrival that day.");
        List<JsonObject> secondary = new ArrayList<>();
        t.secondary.forEach(g -> secondary.add(g.json()));
        JsonObject primary = t.primary.json();
        primary.add("id", J.v(null)); // the app treats a guest without an id as read-only
        return J.o("id", t.id,
                "reservation", J.o("id", t.id, "confirmationCode", t.code, "tripPortalLink", "https://www.stays.example/trips/" + t.id + "?source=app",
                        "legacyToken", null, "idvStatus", t.idvStatus, "idvUrl", t.idvStatus == null ? null : "https://www.stays.example/trips/" + t.id + "/verify-identity"),
                "unit", homeJson(h),
                "requiredActions", J.o("contractAgreement", contract, "payBalance", pay, "vehicleRegistration", vehicles),
                "access", access, "stay", stay, "guests", J.o("primary", primary, "secondary", secondary),
                "review", J.o("isEligible", past && !t.cancelled, "rating", null, "feedbackUrl", "https://www.stays.example/review?reservation=" + t.id),
                "lastUpdated", now);
    }

    private JsonObject receipt(Trip t) {
        String cur = currency(t);
        List<JsonObject> payments = new ArrayList<>();
        for (Payment p : t.payments)
            payments.add(J.o("lastFour", p.lastFour(), "method", p.method(), "type", p.type(), "created", p.created(),
                    "amount", J.o("total", p.amount(), "currency", cur, "conversionRate", null), "convertedAmount", null,
                    "transactionType", p.refund() ? "DEBIT" : "CREDIT"));
        return J.o("id", t.id, "tripProtection", t.tripProtection,
                "summary", J.o("paid", t.paid(), "balance", t.balance(), "rent", t.price.rentTotal(), "total", t.total(), "fees", t.price.feeTotal(),
                        "taxAmount", t.price.taxTotal(), "tripProtectionFee", t.tripProtection ? t.price.tripProtection : 0.0, "currency", cur, "conversionRate", null),
                "convertedSummary", null, "payments", payments, "consumerProtectionBC", null);
    }

    // ---- trips and required actions ------------------------------------------------------

    private Res list(Req r) {
        String sub = server.requireUser(r);
        List<Trip> mine = new ArrayList<>();
        for (Trip t : store.trips.values()) if (sub.equals(t.owner) && !t.cancelled) mine.add(t);
        mine.sort(Comparator.comparing(t -> t.checkIn));
        List<JsonObject> out = new ArrayList<>();
        for (Trip t : mine) out.add(Res.resource(t.id, "trip", J.o("reservationId", t.id)));
        return Res.list(out);
    }

    /** Links a reservation to the account by reservation id or confirmation code plus the primary guest's last name. */
    private Res add(Req r) {
        String sub = server.requireUser(r);
        JsonObject a = r.attrs("reservation");
        String number = J.s(a, "reservationId", "").trim().replace("-", ""), last = J.s(a, "lastName", "").trim();
        if (number.isEmpty() || last.isEmpty()) throw new ApiException(422, "Reservation number and last name are required");
        Trip t = store.trips.values().stream()
                .filter(x -> !x.cancelled && (x.id.equals(number) || x.code.equalsIgnoreCase(number)) && x.primary.last.equalsIgnoreCase(last))
                .findFirst().orElseThrow(() -> new ApiException(404, "We couldn't find a reservation with that number and last name"));
        if (t.owner != null && !t.owner.equals(sub)) throw new ApiException(409, "This reservation is linked to another account");
        t.owner = sub;
        return Res.data(t.id, "trip", J.o("reservationId", t.id));
    }

    private Res optOut(Req r) {
        Trip t = active(r);
        if (t.vehicles == null) throw new ApiException(422, "This stay doesn't need vehicle registration");
        t.vehicles.addProperty("optedOut", true);
        t.vehicles.add("completedDate", J.v(store.now(store.home(t.unitId))));
        return Res.empty(204);
    }

    private Res agree(Req r) {
        Trip t = active(r);
        if (t.contractSigned == null) t.contractSigned = store.now(store.home(t.unitId));
        return Res.data(t.id, "contract-agreement", J.o("contractAgreementDate", J.o("success", true, "dateSigned", t.contractSigned)));
    }

    private Res vehicles(Req r) {
        Trip t = active(r);
        if (t.vehicles == null) throw new ApiException(422, "This stay doesn't need vehicle registration");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.dataArray()) {
            JsonObject a = J.obj(e.getAsJsonObject(), "attributes");
            if (a == null || J.s(a, "licenseState", "").isBlank() || J.s(a, "licenseNumber", "").isBlank())
                throw new ApiException(422, "Each vehicle needs a license state and number");
            list.add(J.o("licenseState", J.s(a, "licenseState").trim().toUpperCase(), "licenseNumber", J.s(a, "licenseNumber").trim().toUpperCase()));
        }
        if (list.size() > J.i(t.vehicles, "allowed", 1)) throw new ApiException(422, "Up to " + J.i(t.vehicles, "allowed", 1) + " vehicles can be registered");
        t.vehicles.add("registered", J.v(list));
        t.vehicles.addProperty("optedOut", false);
        t.vehicles.add("completedDate", list.isEmpty() ? J.v(null) : J.v(store.now(store.home(t.unitId))));
        return Res.empty(204);
    }

    // ---- guests --------------------------------------------------------------------------

    private static JsonObject guestBody(Req r) {
        JsonObject a = r.attrs("reservation-guest");
        if (J.s(a, "firstName", "").isBlank() || J.s(a, "lastName", "").isBlank()) throw new ApiException(422, "First and last name are required");
        String email = J.s(a, "email", "").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiException(422, "Enter a valid email address");
        return a;
    }

    private Res addGuest(Req r) {
        Trip t = active(r);
        JsonObject a = guestBody(r);
        if (1 + t.secondary.size() >= J.i(store.home(t.unitId), "maxOccupancy", 1)) throw new ApiException(422, "This home sleeps up to " + J.i(store.home(t.unitId), "maxOccupancy", 1) + " guests");
        Guest g = new Guest(store.guestId(), J.s(a, "firstName").trim(), J.s(a, "lastName").trim(), J.s(a, "email", "").trim());
        t.secondary.add(g);
        return Res.data(g.id, "reservation-guest", g.json());
    }

    /** Finds a secondary guest on one of the signed-in user's trips. */
    private Object[] guest(Req r) {
        String sub = server.requireUser(r);
        for (Trip t : store.trips.values())
            for (Guest g : t.secondary)
                if (g.id.equals(r.p(0))) {
                    if (!sub.equals(t.owner)) throw new ApiException(403, "This guest belongs to another account's reservation");
                    if (t.cancelled) throw new ApiException(409, "This reservation is cancelled");
                    return new Object[]{t, g};
                }
        throw new ApiException(404, "Guest " + r.p(0) + " was not found");
    }

    private Res updateGuest(Req r) {
        Guest g = (Guest) guest(r)[1];
        JsonObject a = guestBody(r);
        g.first = J.s(a, "firstName").trim();
        g.last = J.s(a, "lastName").trim();
        g.email = J.s(a, "email", "").trim();
        return Res.empty(204);
    }

    private Res removeGuest(Req r) {
        Object[] tg = guest(r);
        ((Trip) tg[0]).secondary.remove((Guest) tg[1]);
        return Res.empty(204);
    }

    // ---- cancellation --------------------------------------------------------------------

    /** 30+ days out: full refund; 7-29: half; closer: none. Trip protection turns the kept part into future-stay credit. */
    private Res cancellation(Req r, boolean persist) {
        Trip t = active(r);
        String cur = currency(t);
        long days = ChronoUnit.DAYS.between(store.today, t.checkIn);
        double paid = t.paid(), refund = 0, credit = 0;
        String type;
        if (!now(t).isBefore(Store.at(t.checkIn, t.checkInTime))) type = "NOT_ALLOWED";
        else if (paid <= 0) type = "NO_FUNDS_COLLECTED";
        else if (days >= 30) { type = "FULL_REFUND"; refund = paid; }
        else if (days >= 7) { type = "PARTIAL_REFUND"; refund = J.r2(paid / 2); }
        else type = "NO_REFUND";
        if (t.tripProtection && !type.equals("NOT_ALLOWED")) credit = J.r2(paid - refund);
        String uuid = persist ? J.s(r.attrs("cancellation"), "uuid", UUID.randomUUID().toString()) : UUID.randomUUID().toString();
        if (persist) {
            if (type.equals("NOT_ALLOWED")) throw new ApiException(409, "This stay has started and can't be cancelled in the app");
            Payment card = t.payments.stream().filter(p -> "credit_card".equals(p.method()) && !p.refund()).findFirst().orElse(null);
            ZonedDateTime when = store.now(store.home(t.unitId));
            if (refund > 0) t.payments.add(new Payment(card == null ? null : card.lastFour(), "credit_card", card == null ? "Card" : card.type(), when, refund, true));
            if (credit > 0 && t.owner != null) store.credits.merge(t.owner, credit / Store.PER_USD.get(cur), (x, y) -> J.r2(x + y));
            t.cancelled = true;
            store.previews.values().removeIf(p -> p.reservationId.equals(t.id));
        }
        List<JsonObject> payments = new ArrayList<>();
        for (Payment p : t.payments)
            payments.add(J.o("lastFour", p.lastFour(), "isRefund", p.refund(), "method", p.method(), "methodType", p.type(), "created", p.created(),
                    "amount", J.o("total", p.amount(), "currency", cur)));
        Payment card = t.payments.stream().filter(p -> !p.refund()).findFirst().orElse(null);
        List<JsonObject> distribution = new ArrayList<>();
        if (card != null && refund > 0)
            distribution.add(J.o("type", card.method(), "methodType", card.type(), "lastFour", card.lastFour(),
                    "refundAmount", J.o("total", refund, "percentage", (int) Math.round(refund * 100 / paid), "currency", cur),
                    "paidAmount", J.o("total", paid, "percentage", 100, "currency", cur), "paidDate", card.created()));
        String overview = switch (type) {
            case "FULL_REFUND" -> "You'll get a full refund of " + J.money(refund) + " " + cur + ".";
            case "PARTIAL_REFUND" -> "You're cancelling within 30 days of check-in, so " + J.money(refund) + " " + cur + " (half of what you paid) is refunded.";
            case "NO_REFUND" -> "You're cancelling within 7 days of check-in, so nothing is refunded.";
            case "NO_FUNDS_COLLECTED" -> "Nothing has been charged for this stay, so there is nothing to refund.";
            default -> "This stay has started. Call us to make changes.";
        };
        if (credit > 0) overview += " Trip protection gives you " + J.money(credit) + " " + cur + " in future stay credit.";
        ZonedDateTime now = store.now(store.home(t.unitId));
        return Res.data(uuid, "cancellation", J.o("uuid", uuid, "type", type, "start", t.checkIn, "end", t.checkOut, "channel", "app",
                "paid", J.o("total", paid, "currency", cur, "conversionRate", null), "payments", payments, "tripProtection", t.tripProtection,
                "cancellationOverview", overview, "cancellationInstructions", persist ? "Your reservation is cancelled." : "Refunds reach your card in 5 to 10 business days.",
                "cancellationInstructionsExtended", null, "externalInstructions", null,
                "refund", J.o("totalRefundAmount", J.o("total", refund, "currency", cur), "distribution", distribution),
                "fsc", J.o("total", credit, "percentage", paid > 0 ? (int) Math.round(credit * 100 / paid) : 0, "currency", cur),
                "charges", store.charges(t), "expiresAt", persist ? null : now.plusMinutes(PREVIEW_MINUTES)));
    }

    // ---- late checkout and extra night ---------------------------------------------------

    private Preview preview(Trip t, String kind, double rent) {
        JsonObject h = store.home(t.unitId);
        Preview p = new Preview();
        p.uuid = UUID.randomUUID().toString();
        p.kind = kind;
        p.reservationId = t.id;
        p.created = store.now(h);
        p.expires = p.created.plusMinutes(PREVIEW_MINUTES);
        p.rent = J.r2(rent);
        p.taxes = J.r2(store.taxes(h, p.rent).stream().mapToDouble(Line::amount).sum());
        p.total = J.r2(p.rent + p.taxes);
        store.previews.put(p.uuid, p);
        return p;
    }

    private JsonObject adjustmentJson(Trip t, Preview p, double previousBalance, double balanceAfter, String paymentStatus) {
        JsonObject h = store.home(t.unitId);
        JsonObject data = p.kind.equals("lanroLio")
                ? J.o("checkInDate", t.checkIn, "checkInDateTime", t.checkInTime, "checkOutDate", t.checkOut, "checkOutDateTime", J.s(h, "lateCheckOutTime"))
                : J.o("firstNight", p.night, "lastNight", p.night, "originalRent", p.original, "discountedRent", p.rent, "discountedAmount", J.r2(p.original - p.rent));
        String cur = currency(t);
        JsonObject o = J.o("adjustment", J.o("name", p.kind, "data", data), "uuid", p.uuid, "reservationId", t.id, "unitId", t.unitId,
                "delta", J.o("fees", 0.0, "taxes", p.taxes, "rent", p.rent, "total", p.total, "currency", cur),
                "checkIn", t.checkIn.toString(), "checkOut", (p.kind.equals("tripAddNight") && paymentStatus == null ? p.night.plusDays(1) : t.checkOut).toString(),
                "extended", p.kind.equals("tripAddNight"), "pets", t.pets, "adults", t.adults, "children", t.children,
                "detail", J.o("amount", p.total, "previousBalance", previousBalance, "total", balanceAfter, "currency", cur),
                "originalFinances", store.charges(t), "expiresAt", p.expires, "createdAt", p.created);
        if (paymentStatus != null) o.addProperty("paymentStatus", paymentStatus);
        return o;
    }

    /** Late checkout: a share of the last night's rate plus taxes, if no one arrives on the check-out day. */
    private Res lateCheckoutPreview(Req r) {
        Trip t = active(r);
        JsonObject h = store.home(t.unitId);
        if (t.latePurchased) throw new ApiException(409, "Late checkout is already booked for this stay");
        if (past(t)) throw new ApiException(409, "This stay has ended");
        if (!store.nightFree(t.unitId, t.checkOut, t)) throw new ApiException(409, "Late checkout isn't available: the home has another arrival that day");
        Preview p = preview(t, "lanroLio", store.rate(h, t.checkOut.minusDays(1), t.currency) * J.d(h, "latePercent", 30) / 100.0);
        double bal = t.balance();
        return Res.data(p.uuid, "lanroLio", adjustmentJson(t, p, bal, J.r2(bal + p.total), null));
    }

    /** Extra night: the free night starting on the check-out day, discounted when the offer's coupon is sent. */
    private Res extraNightPreview(Req r) {
        Trip t = active(r);
        JsonObject h = store.home(t.unitId), a = r.attrs("tripAddNight");
        LocalDate night = BookingRoutes.date(J.s(a, "date"), "date");
        if (night == null || !night.equals(t.checkOut)) throw new ApiException(422, "Only the night after your stay (" + t.checkOut + ") can be added");
        if (past(t)) throw new ApiException(409, "This stay has ended");
        if (!store.nightFree(t.unitId, night, t)) throw new ApiException(409, "That night is no longer available");
        double original = store.rate(h, night, t.currency);
        double pct = J.s(a, "discountCoupon", "").isBlank() ? 0 : J.d(h, "orphanDiscountPercent", 0);
        Preview p = preview(t, "tripAddNight", original * (100 - pct) / 100.0);
        p.night = night;
        p.original = original;
        double bal = t.balance();
        return Res.data(p.uuid, "tripAddNight", adjustmentJson(t, p, bal, J.r2(bal + p.total), null));
    }

    /** Applies a previewed adjustment; it is paid only with a card tokenized for this trip while payments are approved. */
    private Res persist(Req r, String kind) {
        Trip t = active(r);
        JsonObject a = r.attrs(kind), h = store.home(t.unitId);
        Preview p = store.previews.get(J.s(a, "uuid", ""));
        if (p == null || !p.kind.equals(kind) || !p.reservationId.equals(t.id)) throw new ApiException(404, "Unknown preview; fetch a new one");
        if (p.expires.isBefore(ZonedDateTime.now())) throw new ApiException(410, "This offer has expired; fetch a new one");
        JsonObject amount = J.obj(a, "amount");
        if (amount == null || Math.abs(J.d(amount, "total", -1) - p.total) > 0.005) throw new ApiException(422, "The amount doesn't match the offer (" + J.money(p.total) + ")");
        if (kind.equals("lanroLio") && t.latePurchased) throw new ApiException(409, "Late checkout is already booked for this stay");
        LocalDate night = kind.equals("lanroLio") ? t.checkOut : p.night;
        if (!store.nightFree(t.unitId, night, t) || (kind.equals("tripAddNight") && !night.equals(t.checkOut))) throw new ApiException(409, "This is no longer available");
        String token = store.cardTokens.get(J.s(a, "accountId", ""));
        boolean charged = ApiServer.paymentsApproved() && token != null && token.startsWith(t.id + "|");
        double before = t.balance();
        String label = kind.equals("lanroLio") ? "late checkout" : "extra night";
        if (kind.equals("lanroLio")) {
            t.latePurchased = true;
            t.checkOutTime = J.s(h, "lateCheckOutTime");
            t.price.fees.add(new Line("late_checkout", "Late checkout", p.rent));
        } else {
            t.price.rent.put(night, p.rent);
            t.checkOut = night.plusDays(1);
        }
        for (Line x : store.taxes(h, p.rent)) t.price.taxes.add(new Line(x.id() + "_" + kind, x.name() + " (" + label + ")", x.amount()));
        if (charged) {
            String[] parts = token.split("\\|");
            t.payments.add(new Payment(parts[1], "credit_card", parts[2], store.now(h), p.total, false));
        }
        t.balancePaidAt = t.balance() == 0 ? store.now(h) : null;
        store.previews.remove(p.uuid);
        return Res.data(p.uuid, kind, adjustmentJson(t, p, before, t.balance(), charged ? "PAYMENT_SUCCESS" : "PAYMENT_ERROR"));
    }

    // ---- payments (TelveBexApi, plain bodies) --------------------------------------------

    private static String cardOf(JsonObject instrument) {
        JsonObject card = J.obj(instrument, "creditCard"), name = J.obj(instrument, "nameOnAccount");
        if (card == null || name == null || J.s(name, "first", "").isBlank() || J.s(name, "last", "").isBlank())
            throw new ApiException(422, "The cardholder's name and card details are required");
        return BookingRoutes.checkCard(J.s(card, "cardNumber"), J.s(card, "expirationMonth", "") + J.s(card, "expirationYear", ""), J.s(card, "cvv"));
    }

    private static void checkPayee(JsonObject body) {
        JsonObject addr = J.obj(J.obj(body, "payee"), "address");
        if (addr == null || J.s(addr, "street1", "").isBlank() || J.s(addr, "city", "").isBlank() || J.s(addr, "postalCode", "").isBlank() || J.s(addr, "country", "").isBlank())
            throw new ApiException(422, "The billing address is required");
    }

    /** Pays toward the balance; answers {success:false} and changes nothing unless payments are approved. */
    private Res payBalance(Req r) {
        Trip t = active(r);
        JsonObject b = r.json(), amount = J.obj(b, "amount");
        double total = J.r2(J.d(amount, "total", 0));
        if (total <= 0) throw new ApiException(422, "The amount must be more than zero");
        if (total > t.balance() + 0.005) throw new ApiException(422, "The amount is more than the balance due (" + J.money(t.balance()) + ")");
        if (amount != null && J.has(amount, "currency") && !currency(t).equalsIgnoreCase(J.s(amount, "currency"))) throw new ApiException(422, "Pay in " + currency(t));
        checkPayee(b);
        String digits = cardOf(J.obj(b, "paymentInstrument"));
        if (!ApiServer.paymentsApproved()) return Res.data(t.id, "balance-payment", J.o("success", false));
        ZonedDateTime now = store.now(store.home(t.unitId));
        t.payments.add(new Payment(digits.substring(digits.length() - 4), "credit_card", BookingRoutes.cardType(digits), now, total, false));
        if (t.balance() == 0) t.balancePaidAt = now;
        return Res.data(t.id, "balance-payment", J.o("success", true));
    }

    /** Turns a card into an account id for adjustment persists; declined (402) unless payments are approved. */
    private Res tokenize(Req r) {
        Trip t = active(r);
        JsonObject b = r.json();
        checkPayee(b);
        String digits = cardOf(J.obj(b, "paymentInstrument"));
        if (!ApiServer.paymentsApproved()) throw new ApiException(402, "Your card was declined");
        String account = "acct_" + Store.randomCode(16).toLowerCase();
        store.cardTokens.put(account, t.id + "|" + digits.substring(digits.length() - 4) + "|" + BookingRoutes.cardType(digits));
        return Res.data(account, "tokenized-payment", J.o("account_id", account));
    }
}
