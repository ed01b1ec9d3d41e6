// Stand-in for the app's API server (and the sign-in server), written for this project.
// In-memory state loaded from seed.json: homes, places, trips, checkouts, favourites, preferences,
// plus the pricing and availability rules every endpoint shares.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.api.ApiServer.ApiException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final double TRIP_PROTECTION_PERCENT = 6.5;
    static final int SPLIT_PAYMENT_DAYS = 30;
    /** Units of each currency that the app's currency picker offers, per US dollar. */
    static final Map<String, Double> PER_USD = Map.of("USD", 1.0, "CAD", 1.37, "EUR", 0.92, "GBP", 0.79);
    static final Map<String, String> SYMBOLS = Map.of("USD", "$", "CAD", "$", "EUR", "€", "GBP", "£");
    private static final SecureRandom RANDOM = new SecureRandom();

    record Line(String id, String name, double amount) {}

    record Payment(String lastFour, String method, String type, ZonedDateTime created, double amount, boolean refund) {}

    static final class Guest {
        String id, first, last, email;
        Guest(String id, String first, String last, String email) { this.id = id; this.first = first; this.last = last; this.email = email; }
        JsonObject json() { return J.o("id", id, "firstName", first, "lastName", last, "email", email); }
    }

    /** A priced stay: one rent line per night, fees and taxes, and the optional trip protection. */
    static final class Price {
        final LinkedHashMap<LocalDate, Double> rent = new LinkedHashMap<>();
        final List<Line> fees = new ArrayList<>(), taxes = new ArrayList<>();
        double tripProtection;
        double rentTotal() { return J.r2(rent.values().stream().mapToDouble(Double::doubleValue).sum()); }
        double feeTotal() { return J.r2(fees.stream().mapToDouble(Line::amount).sum()); }
        double taxTotal() { return J.r2(taxes.stream().mapToDouble(Line::amount).sum()); }
        double total() { return J.r2(rentTotal() + feeTotal() + taxTotal()); }
    }

    static final class Trip {
        String id, code, unitId, owner, checkInTime, checkOutTime, currency; // currency: the one it was booked in
        String idvStatus; // the guest's identity check: "required" while it is pending, null when none is asked
        LocalDate checkIn, checkOut;
        int adults, children, pets;
        boolean tripProtection, cancelled, latePurchased;
        Price price;
        final List<Payment> payments = new ArrayList<>();
        Guest primary;
        final List<Guest> secondary = new ArrayList<>();
        ZonedDateTime created, contractSigned, balancePaidAt;
        JsonObject vehicles; // null when the home needs no registration
        double paid() { return J.r2(payments.stream().mapToDouble(p -> p.refund() ? -p.amount() : p.amount()).sum()); }
        double total() { return J.r2(price.total() + (tripProtection ? price.tripProtection : 0)); }
        double balance() { return cancelled ? 0 : Math.max(0, J.r2(total() - paid())); }
    }

    static final class Checkout {
        String id, unitId, anonymousId, owner, tripId, currency;
        JsonObject booking, contact, affirm;
        LocalDate checkIn, checkOut;
        int adults, children, pets;
        boolean lookupCredits, termsAccepted, tripProtection;
        ZonedDateTime created;
    }

    /** A priced change offered to a trip (late checkout, extra night or cancellation), keyed by uuid. */
    static final class Preview {
        String uuid, kind, reservationId;
        ZonedDateTime created, expires;
        double rent, taxes, total, original, refund, credit;
        LocalDate night;
        String refundType;
    }

    LocalDate today;
    JsonObject seed, user;
    final Map<String, JsonObject> homes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> amenities = new LinkedHashMap<>();
    final List<JsonObject> places = new ArrayList<>();
    final Map<String, Set<LocalDate>> blocked = new HashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final Map<String, Checkout> checkouts = new HashMap<>();
    final Map<String, LinkedHashSet<String>> favorites = new HashMap<>();
    final Map<String, JsonObject> preferences = new HashMap<>();
    final Map<String, Double> credits = new HashMap<>();
    final Map<String, JsonObject> pushTokens = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, Preview> previews = new HashMap<>();
    final Map<String, String> cardTokens = new HashMap<>();
    long nextReservationId;
    int nextGuestId;
    JsonObject systemMessage; // what v1/hello returns; null unless a test sets it

    void reset() {
        try (InputStream in = Store.class.getResourceAsStream("/stubs/api/seed.json")) {
            if (in == null) throw new IllegalStateException("stubs/api/seed.json is not on the classpath");
            seed = J.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        today = LocalDate.now();
        for (var m : List.of(homes, amenities, blocked, trips, checkouts, favorites, preferences, credits, pushTokens, previews, cardTokens)) m.clear();
        places.clear();
        feedback.clear();
        systemMessage = null;
        nextGuestId = 9000;
        user = seed.getAsJsonObject("user");
        for (JsonElement e : J.arr(seed, "amenities")) amenities.put(J.i(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        for (JsonElement e : J.arr(seed, "places")) places.add(e.getAsJsonObject());
        for (JsonElement e : J.arr(seed, "homes")) homes.put(J.s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        seedCoastHomes(J.obj(seed, "coastHomes"));
        for (JsonObject h : homes.values()) {
            Set<LocalDate> nights = new HashSet<>();
            for (JsonElement b : J.arr(h, "blocked")) {
                LocalDate from = today.plusDays(J.i(b.getAsJsonObject(), "from", 0));
                for (int i = 0; i < J.i(b.getAsJsonObject(), "nights", 0); i++) nights.add(from.plusDays(i));
            }
            blocked.put(J.s(h, "id"), nights);
        }
        String sub = J.s(user, "sub");
        credits.put(sub, J.d(user, "credit", 0));
        favorites.put(sub, new LinkedHashSet<>());
        for (JsonElement f : J.arr(user, "favorites")) favorites.get(sub).add(f.getAsString());
        nextReservationId = seed.get("nextReservationId").getAsLong();
        for (JsonElement e : J.arr(seed, "trips")) seedTrip(e.getAsJsonObject());
    }

    /**
     * The coast's plain homes: copies of the rule's template home, their names, rooms, rates, addresses and coordinates
     * varied by their index, alternating between the rule's cities; listed only in searches of their area (areaOnly).
     */
    private void seedCoastHomes(JsonObject rule) {
        if (rule == null) return;
        JsonObject template = home(J.s(rule, "template"));
        JsonArray names = J.arr(rule, "names"), kinds = J.arr(rule, "kinds"), streets = J.arr(rule, "streets"), cities = J.arr(rule, "cities");
        for (int i = 0; i < J.i(rule, "count", 0); i++) {
            JsonObject h = template.deepCopy(), city = cities.get(i % cities.size()).getAsJsonObject(), address = h.getAsJsonObject("address");
            String id = String.valueOf(J.i(rule, "firstId", 0) + i), kind = kinds.get(i / names.size() % kinds.size()).getAsString();
            int bedrooms = 1 + i % 4, weekday = 110 + 25 * bedrooms + i * 7 % 30;
            h.addProperty("id", id);
            h.addProperty("unitCode", "OC-" + id);
            h.addProperty("name", names.get(i % names.size()).getAsString() + " " + kind);
            h.addProperty("title", bedrooms + "-bedroom " + kind.toLowerCase() + " near the beach");
            h.addProperty("description", "A plain " + bedrooms + "-bedroom " + kind.toLowerCase() + " in " + J.s(city, "city") + ", a short walk from the sand.");
            h.add("places", J.v(List.of("oregon-coast", J.s(city, "slug"), "oregon", "united-states")));
            address.addProperty("address1", (100 + 10 * i) + " " + streets.get(i % streets.size()).getAsString());
            address.addProperty("city", J.s(city, "city"));
            address.addProperty("zip", J.s(city, "zip"));
            h.addProperty("lat", Math.round((J.d(city, "lat", 0) + (i / 2 % 17 - 8) * 0.004) * 1e4) / 1e4);
            h.addProperty("lng", Math.round((J.d(city, "lng", 0) + i % 3 * 0.002) * 1e4) / 1e4);
            h.addProperty("bedrooms", bedrooms);
            h.addProperty("fullBaths", 1 + bedrooms / 2);
            h.addProperty("halfBaths", i % 2);
            h.addProperty("maxOccupancy", 2 * bedrooms + 2);
            h.addProperty("maxAdults", 2 * bedrooms);
            h.getAsJsonObject("beds").addProperty("queen", bedrooms);
            h.add("rates", J.o("weekday", weekday, "weekend", weekday + 30));
            h.add("photos", J.v(List.of("https://images.stays.example/units/" + id + "/1.jpg")));
            h.addProperty("areaOnly", true);
            homes.put(id, h);
        }
    }

    private void seedTrip(JsonObject t) {
        Trip trip = new Trip();
        JsonObject home = home(J.s(t, "unitId"));
        trip.id = J.s(t, "id");
        trip.code = J.s(t, "confirmationCode");
        trip.unitId = J.s(t, "unitId");
        trip.owner = J.s(t, "owner");
        trip.checkIn = today.plusDays(J.i(t, "checkIn", 0));
        trip.checkOut = trip.checkIn.plusDays(J.i(t, "nights", 1));
        trip.checkInTime = J.s(home, "checkInTime");
        trip.checkOutTime = J.s(home, "checkOutTime");
        trip.adults = J.i(t, "adults", 1);
        trip.children = J.i(t, "children", 0);
        trip.pets = J.i(t, "pets", 0);
        trip.tripProtection = J.b(t, "tripProtection", false);
        trip.idvStatus = J.s(t, "idvStatus");
        trip.currency = J.s(home, "currency");
        trip.price = price(home, trip.checkIn, trip.checkOut, trip.pets, trip.currency);
        trip.created = zoned(home, today.minusDays(J.i(t, "bookedDaysAgo", 10)), "12:00:00");
        JsonObject p = J.obj(t, "primary");
        trip.primary = new Guest(guestId(), J.s(p, "firstName"), J.s(p, "lastName"), J.s(p, "email"));
        for (JsonElement g : J.arr(t, "secondary")) {
            JsonObject o = g.getAsJsonObject();
            trip.secondary.add(new Guest(guestId(), J.s(o, "firstName"), J.s(o, "lastName"), J.s(o, "email")));
        }
        double paid = J.r2(trip.total() * J.d(t, "paidPercent", 100) / 100.0);
        JsonObject card = J.obj(t, "card");
        trip.payments.add(new Payment(J.s(card, "lastFour"), "credit_card", J.s(card, "type"), trip.created, paid, false));
        if (trip.balance() == 0) trip.balancePaidAt = trip.created;
        if (J.b(t, "contractSigned", false)) trip.contractSigned = trip.created.plusHours(1);
        JsonObject v = J.obj(t, "vehicles");
        if (v != null) trip.vehicles = J.o("allowed", J.i(v, "allowed", 1), "registered", J.arr(v, "registered"), "optedOut", false, "completedDate", null);
        trips.put(trip.id, trip);
    }

    String guestId() { return String.valueOf(++nextGuestId); }

    static String randomCode(int len) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    // ---- lookups -------------------------------------------------------------------------

    JsonObject home(String id) {
        JsonObject h = id == null ? null : homes.get(id);
        if (h == null) throw new ApiException(404, "Unit " + id + " was not found");
        return h;
    }

    /** A place by its slug, url, id, name, or name and state as "City, ST" (the way a trip's city is asked). */
    JsonObject place(String key) {
        if (key == null || key.isBlank()) return null;
        String k = key.trim();
        for (JsonObject p : places)
            if (k.equalsIgnoreCase(J.s(p, "slug")) || k.equalsIgnoreCase(J.s(p, "url")) || k.equals(J.s(p, "id"))
                    || k.equalsIgnoreCase(J.s(p, "name"))
                    || J.has(p, "stateShortName") && k.equalsIgnoreCase(J.s(p, "name") + ", " + J.s(p, "stateShortName"))) return p;
        return null;
    }

    ZoneId zone(JsonObject home) { return ZoneId.of(J.s(home, "timezone", "UTC")); }

    ZonedDateTime zoned(JsonObject home, LocalDate d, String time) { return ZonedDateTime.of(d, LocalTime.parse(time), zone(home)); }

    ZonedDateTime now(JsonObject home) { return ZonedDateTime.now(zone(home)).withNano(0); }

    // ---- availability --------------------------------------------------------------------

    boolean nightFree(String unitId, LocalDate night, Trip except) {
        if (night.isBefore(today) || blocked.getOrDefault(unitId, Set.of()).contains(night)) return false;
        for (Trip t : trips.values())
            if (t != except && !t.cancelled && t.unitId.equals(unitId) && !night.isBefore(t.checkIn) && night.isBefore(t.checkOut)) return false;
        return true;
    }

    boolean rangeFree(String unitId, LocalDate in, LocalDate out, Trip except) {
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) if (!nightFree(unitId, d, except)) return false;
        return true;
    }

    /** The rules a stay must meet before it can be quoted or booked. */
    void checkStay(JsonObject home, LocalDate in, LocalDate out, int adults, int children, int pets) {
        long nights = ChronoUnit.DAYS.between(in, out);
        if (in.isBefore(today)) throw new ApiException(422, "Check-in can't be in the past");
        if (nights <= 0) throw new ApiException(422, "Check-out must be after check-in");
        if (nights < J.i(home, "minNights", 1)) throw new ApiException(422, "This home has a " + J.i(home, "minNights", 1) + " night minimum stay");
        if (nights > 60) throw new ApiException(422, "Stays are limited to 60 nights");
        if (adults < 1) throw new ApiException(422, "At least one adult is required");
        if (adults > J.i(home, "maxAdults", 99) || adults + children > J.i(home, "maxOccupancy", 99))
            throw new ApiException(422, "This home sleeps up to " + J.i(home, "maxOccupancy", 0) + " guests");
        if (children > J.i(home, "maxChildren", 99)) throw new ApiException(422, "This home allows up to " + J.i(home, "maxChildren", 0) + " children");
        if (pets > J.i(home, "maxPets", 0))
            throw new ApiException(422, J.i(home, "maxPets", 0) == 0 ? "This home doesn't allow pets" : "This home allows up to " + J.i(home, "maxPets", 0) + " pets");
        if (!rangeFree(J.s(home, "id"), in, out, null)) throw new ApiException(409, "These dates are not available");
    }

    // ---- pricing -------------------------------------------------------------------------

    /** What one unit of the home's own currency is worth in cur. */
    static double fx(JsonObject home, String cur) { return PER_USD.get(cur) / PER_USD.getOrDefault(J.s(home, "currency"), 1.0); }

    /** A user's future stay credit (kept in USD) in cur. */
    static double creditIn(double usd, String cur) { return J.r2(usd * PER_USD.get(cur)); }

    /** Friday and Saturday nights use the weekend rate, in cur. */
    double rate(JsonObject home, LocalDate night, String cur) {
        JsonObject r = home.getAsJsonObject("rates");
        DayOfWeek d = night.getDayOfWeek();
        return J.r2(J.d(r, d == DayOfWeek.FRIDAY || d == DayOfWeek.SATURDAY ? "weekend" : "weekday", 0) * fx(home, cur));
    }

    List<Line> taxes(JsonObject home, double taxable) {
        List<Line> out = new ArrayList<>();
        for (JsonElement e : J.arr(home, "taxes")) {
            JsonObject t = e.getAsJsonObject();
            out.add(new Line(J.s(t, "id"), J.s(t, "name"), J.r2(taxable * J.d(t, "percent", 0) / 100.0)));
        }
        return out;
    }

    /** The stay priced in cur. */
    Price price(JsonObject home, LocalDate in, LocalDate out, int pets, String cur) {
        Price p = new Price();
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) p.rent.put(d, rate(home, d, cur));
        int nights = p.rent.size();
        for (JsonElement e : J.arr(home, "fees")) {
            JsonObject f = e.getAsJsonObject();
            double amount = J.r2(J.d(f, "amount", 0) * fx(home, cur));
            switch (J.s(f, "per", "stay")) {
                case "night" -> amount *= nights;
                case "pet" -> amount *= pets;
                default -> { }
            }
            if (amount > 0) p.fees.add(new Line(J.s(f, "id"), J.s(f, "name"), J.r2(amount)));
        }
        p.taxes.addAll(taxes(home, p.rentTotal() + p.feeTotal()));
        p.tripProtection = J.r2((p.rentTotal() + p.feeTotal()) * TRIP_PROTECTION_PERCENT / 100.0);
        return p;
    }

    /** Stays more than 30 days out may pay half now and the rest 30 days before check-in. */
    Object split(double total, LocalDate in) {
        if (ChronoUnit.DAYS.between(today, in) <= SPLIT_PAYMENT_DAYS) return null;
        double now = J.r2(total / 2);
        return J.o("total", now, "remainder", J.r2(total - now), "paymentDate", in.minusDays(SPLIT_PAYMENT_DAYS));
    }

    static JsonObject credit(double balance, double total) {
        double use = J.r2(Math.min(balance, total));
        return J.o("total", J.r2(balance), "redeemable", use, "toRedeem", use, "remaining", J.r2(balance - use));
    }

    /** A quote of p, priced in cur. */
    JsonObject quoteJson(JsonObject home, Price p, LocalDate in, String userSub, boolean lookupCredits, String cur) {
        List<JsonObject> rent = new ArrayList<>(), fees = new ArrayList<>(), taxes = new ArrayList<>();
        p.rent.forEach((d, r) -> rent.add(J.o("date", d, "rate", r)));
        p.fees.forEach(f -> fees.add(J.o("name", f.name(), "fee", f.amount())));
        p.taxes.forEach(t -> taxes.add(J.o("name", t.name(), "tax", t.amount())));
        double total = p.total(), withTp = J.r2(total + p.tripProtection);
        boolean hideTp = J.b(home, "hideTripProtection", false);
        JsonObject q = J.o(
                "currency", J.o("unit", cur, "user", cur),
                "rent", J.o("total", p.rentTotal(), "breakdown", rent),
                "fees", J.o("total", p.feeTotal(), "breakdown", fees),
                "taxes", J.o("total", p.taxTotal(), "breakdown", taxes),
                "tripProtection", J.o("total", p.tripProtection, "splitPayment", null,
                        "terms", "Trip protection reimburses prepaid, non-refundable costs if you must cancel for a covered reason. It costs "
                                + TRIP_PROTECTION_PERCENT + "% of rent and fees."),
                "totalNoTripProtection", J.o("total", total, "splitPayment", split(total, in), "terms", null),
                "totalWithTripProtection", hideTp ? null : J.o("total", withTp, "splitPayment", split(withTp, in), "terms", null),
                "userCredit", null, "userCreditWithTripProtection", null,
                "affirmPaymentAllowed", total >= 500);
        Double balance = userSub == null ? null : credits.get(userSub);
        if (lookupCredits && balance != null && balance > 0) {
            q.add("userCredit", credit(creditIn(balance, cur), total));
            if (!hideTp) q.add("userCreditWithTripProtection", credit(creditIn(balance, cur), withTp));
        }
        return q;
    }

    /** The booked charges in the trip API's string-amount shape. */
    JsonObject charges(Trip t) {
        List<JsonObject> fees = new ArrayList<>(), taxes = new ArrayList<>(), rent = new ArrayList<>();
        t.price.fees.forEach(f -> fees.add(J.o("id", f.id(), "amount", J.money(f.amount()), "name", f.name())));
        if (t.tripProtection) fees.add(J.o("id", "trip_protection", "amount", J.money(t.price.tripProtection), "name", "Trip protection"));
        t.price.taxes.forEach(x -> taxes.add(J.o("id", x.id(), "amount", J.money(x.amount()), "name", x.name())));
        t.price.rent.forEach((d, r) -> rent.add(J.o("disc", "0.00", "ltd", "0.00", "date", d, "rent", J.money(r))));
        return J.o("fees", fees, "taxes", taxes, "total", J.money(t.total()), "rent", rent, "bookedCurrency", t.currency);
    }

    // ---- unit views ----------------------------------------------------------------------

    JsonObject review(JsonObject h) {
        JsonArray rs = J.arr(h, "reviews");
        if (rs.isEmpty()) return J.o("avgScore", null, "count", 0);
        double sum = 0;
        for (JsonElement r : rs) sum += J.d(r.getAsJsonObject(), "overall", 0);
        return J.o("avgScore", J.r2(sum / rs.size()), "count", rs.size());
    }

    int avgRate(JsonObject h, String cur) {
        JsonObject r = h.getAsJsonObject("rates");
        return (int) Math.round((5 * J.d(r, "weekday", 0) + 2 * J.d(r, "weekend", 0)) * fx(h, cur) / 7);
    }

    List<JsonObject> homeAmenities(JsonObject h) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : J.arr(h, "amenities")) out.add(amenities.get(e.getAsInt()));
        return out;
    }

    boolean hasAmenity(JsonObject h, String wanted) {
        for (JsonObject a : homeAmenities(h))
            if (wanted.equalsIgnoreCase(J.s(a, "key")) || wanted.equalsIgnoreCase(J.s(a, "name")) || wanted.equals(String.valueOf(J.i(a, "id", -1)))) return true;
        return false;
    }

    /** The unit's common fields, its rates in cur. */
    private JsonObject unitBase(JsonObject h, String cur) {
        JsonObject rates = h.getAsJsonObject("rates");
        JsonObject address = h.getAsJsonObject("address");
        JsonObject city = place(J.s(address, "city"));
        return J.o("id", J.s(h, "id"), "unitCode", J.s(h, "unitCode"), "name", J.s(h, "name"),
                "lowRate", (int) Math.round(J.d(rates, "weekday", 0) * fx(h, cur)), "highRate", (int) Math.round(J.d(rates, "weekend", 0) * fx(h, cur)),
                "avgRate", avgRate(h, cur),
                "photos", J.arr(h, "photos"), "bedrooms", J.i(h, "bedrooms", 0), "maxOccupancy", J.i(h, "maxOccupancy", 0),
                "maxAdults", J.i(h, "maxAdults", 0), "lat", J.d(h, "lat", 0), "lng", J.d(h, "lng", 0), "timezone", J.s(h, "timezone"),
                "cityName", J.s(address, "city"), "cityUrl", city == null ? "" : J.s(city, "url"),
                "regionId", J.s(h, "regionId"), "regionName", J.s(h, "regionName"), "dateFirstActive", J.s(h, "dateFirstActive"),
                "display", true, "displayAddress", true, "active", 1, "terminated", 0, "isSearchable", true,
                "bathrooms", J.o("fullBaths", J.i(h, "fullBaths", 0), "halfBaths", J.i(h, "halfBaths", 0)),
                "review", review(h), "currencyCode", cur, "currencySymbol", SYMBOLS.get(cur));
    }

    JsonObject unitDetails(JsonObject h, String cur) {
        JsonObject u = unitBase(h, cur);
        List<JsonObject> am = new ArrayList<>();
        Set<Integer> featured = new HashSet<>();
        J.arr(h, "featuredAmenities").forEach(e -> featured.add(e.getAsInt()));
        for (JsonObject a : homeAmenities(h))
            am.add(J.o("id", J.i(a, "id", 0), "name", J.s(a, "name"), "group", J.s(a, "group"), "category", J.s(a, "category"),
                    "isFeatured", featured.contains(J.i(a, "id", 0)), "isPublic", true, "isStrikethrough", false));
        u.add("title", J.v(J.s(h, "title")));
        u.add("description", J.v(J.s(h, "description")));
        u.add("virtualTourURL", J.v(null));
        u.add("amenities", J.a(am));
        u.add("lastUpdated", J.v(now(h)));
        u.add("checkInTime", J.v(J.s(h, "checkInTime")));
        u.add("checkOutTime", J.v(J.s(h, "checkOutTime")));
        u.add("maxOccupancyPets", J.v(J.i(h, "maxPets", 0)));
        u.add("maxPetWeight", J.v(J.iOrNull(h, "maxPetWeight")));
        u.add("maxChildren", J.v(J.i(h, "maxChildren", 0)));
        u.add("beds", h.get("beds"));
        u.add("unitBookingCompliance", J.o("minBookingAge", 25, "propertyTaxId", "TX-" + J.s(h, "unitCode"), "propertyPermitId", null,
                "displayPublicTaxId", true, "displayPublicPermitId", false));
        u.add("miscDetails", J.v(J.s(h, "houseRules")));
        u.add("hideTripProtection", J.v(J.b(h, "hideTripProtection", false)));
        u.add("sleepComfort", J.v(J.i(h, "maxOccupancy", 0)));
        u.add("fourWheelDrive", J.v(J.s(h, "fourWheelDrive")));
        return u;
    }

    JsonObject itinerary(JsonObject h, LocalDate in, LocalDate out, String unitId, String cur) {
        double total = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) total += rate(h, d, cur);
        long n = ChronoUnit.DAYS.between(in, out);
        JsonObject o = J.o("bookable", rangeFree(J.s(h, "id"), in, out, null), "checkinDate", in, "checkoutDate", out,
                "totalRate", J.r2(total), "totalNights", n, "avgNightlyRate", J.r2(total / n));
        if (unitId != null) { o.addProperty("unitId", unitId); o.addProperty("lastItineraryEventTimestamp", 0); }
        return o;
    }

    JsonObject unitOverview(JsonObject h, LocalDate in, LocalDate out, Map<LocalDate, JsonObject> flexible, String cur) {
        JsonObject u = unitBase(h, cur);
        u.add("hasMatterport", J.v(false));
        u.add("startDate", J.v(in));
        u.add("endDate", J.v(out));
        boolean dated = in != null && out != null && out.isAfter(in);
        u.add("itinerary", dated ? itinerary(h, in, out, null, cur) : J.v(null));
        u.add("flexibleItineraries", flexible == null || flexible.isEmpty() ? J.v(null) : J.v(flexible));
        if (dated) {
            double avg = J.d(u.getAsJsonObject("itinerary"), "avgNightlyRate", 0);
            u.addProperty("avgRate", (int) Math.round(avg));
        }
        return u;
    }

    /** A place in the FeaturedDestination shape. */
    JsonObject destination(JsonObject p) {
        return J.o("id", J.s(p, "id"), "name", J.s(p, "name"), "category", J.s(p, "category"), "url", J.s(p, "url"),
                "imageUrl", J.s(p, "imageUrl"), "description", J.s(p, "description"), "summary", J.s(p, "summary"),
                "stateShortName", J.s(p, "stateShortName"));
    }

    JsonObject placeJson(JsonObject p) {
        List<JsonObject> filters = new ArrayList<>();
        for (JsonElement e : J.arr(p, "amenityFilters"))
            for (JsonObject a : amenities.values())
                if (e.getAsString().equals(J.s(a, "key"))) filters.add(J.o("id", String.valueOf(J.i(a, "id", 0)), "name", J.s(a, "key"), "displayName", J.s(a, "name")));
        return J.o("type", "place", "id", J.s(p, "id"), "name", J.s(p, "name"), "category", J.s(p, "category"), "url", J.s(p, "url"),
                "description", J.s(p, "description"), "slug", J.s(p, "slug"), "imageUrl", J.s(p, "imageUrl"), "summary", J.s(p, "summary"),
                "amenityFilters", filters);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static LocalDateTime at(LocalDate d, String time) { return LocalDateTime.of(d, LocalTime.parse(time)); }
}
