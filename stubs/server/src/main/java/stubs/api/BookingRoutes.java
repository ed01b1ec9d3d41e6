// Stand-in for the app's API server (and the sign-in server), written for this project.
// BookingApi and CompleteCheckoutApi: units, calendars, search, places, favourites, quotes, checkout.
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.api.ApiServer.ApiException;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.Res;
import stubs.api.Store.Checkout;
import stubs.api.Store.Guest;
import stubs.api.Store.Payment;
import stubs.api.Store.Price;
import stubs.api.Store.Trip;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves the booking, search and checkout routes from the in-memory Store rather than a live back
 * end. register maps each path to a handler, search filters the seeded homes, and each checkout is
 * kept in store.checkouts until completeCheckout turns it into a Trip.
 */
final class BookingRoutes {
    static final long CHECKOUT_HOURS = 4;
    private final ApiServer server;
    private final Store store;

    BookingRoutes(ApiServer server) { this.server = server; this.store = server.store; }

    void register() {
        server.on("GET", "v2/public/units/locations", this::locations);
        server.on("GET", "v2/public/units", this::overviews);
        server.on("GET", "v2/public/units/{id}/calendar", this::calendar);
        server.on("GET", "v2/public/units/{id}/itineraries", this::itineraries);
        server.on("GET", "v2/public/units/{id}", r -> Res.data(r.p(0), "unit", store.unitDetails(store.home(r.p(0)), r.currency())));
        server.on("GET", "v1/public/units/{id}/reviews", this::reviews);
        server.on("GET", "v1/similar-units/{id}", this::similar);
        server.on("GET", "v1/favorite-units", r -> {
            String sub = server.requireUser(r);
            return Res.data(sub, "favorite-units", J.o("favorites", new ArrayList<>(store.favorites.computeIfAbsent(sub, k -> new LinkedHashSet<>()))));
        });
        server.on("PATCH", "v1/favorite-units/{id}", r -> {
            String sub = server.requireUser(r);
            store.favorites.computeIfAbsent(sub, k -> new LinkedHashSet<>()).add(J.s(store.home(r.p(0)), "id"));
            return Res.empty(204);
        });
        server.on("DELETE", "v1/favorite-units/{id}", r -> {
            store.favorites.computeIfAbsent(server.requireUser(r), k -> new LinkedHashSet<>()).remove(r.p(0));
            return Res.empty(204);
        });
        server.on("GET", "v1/quote", this::quote);
        server.on("POST", "v1/checkout/start", this::startCheckout);
        server.on("POST", "v1/checkout/complete/cid/{id}", this::completeCheckout);
        server.on("GET", "v1/checkout/{id}", r -> Res.data(r.p(0), "checkout", details(checkout(r.p(0)), r)));
        server.on("POST", "v1/checkout/{id}/contact-info", this::contactInfo);
        server.on("POST", "v1/checkout/{id}/rental-terms", this::rentalTerms);
        server.on("POST", "v1/affirm-checkout/{id}/update", this::affirmUpdate);
        server.on("POST", "v2/public/search-results", this::search);
        server.on("GET", "v1/public/places/nearby", this::nearby);
        server.on("GET", "v1/public/places", r -> {
            JsonObject p = store.place(r.q("slug"));
            if (p == null) throw new ApiException(404, "No place with slug " + r.q("slug"));
            return Res.data(J.s(p, "id"), "place", store.placeJson(p));
        });
        server.on("GET", "v1/public/suggestions/{term}", this::suggestions);
        server.on("GET", "v1/public/categories/{term}", r -> {
            JsonObject p = store.place(r.p(0));
            if (p == null) return Res.empty(204);
            return Res.data(J.s(p, "id"), "category", J.o("id", J.s(p, "id"), "term", r.p(0), "category", J.s(p, "category"), "url", J.s(p, "url")));
        });
        server.on("GET", "v1/public/destinations", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : store.places) if (J.b(p, "featured", false)) out.add(Res.resource(J.s(p, "id"), "destination", store.destination(p)));
            return Res.list(out);
        });
    }

    static LocalDate date(String s, String name) {
        if (s == null) return null;
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            throw new ApiException(422, name + " must be a yyyy-MM-dd date");
        }
    }

    private static int intQ(Req r, String k, int def) {
        try {
            return r.q(k) == null ? def : Integer.parseInt(r.q(k));
        } catch (NumberFormatException e) {
            throw new ApiException(422, k + " must be a number");
        }
    }

    private List<JsonObject> units(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : r.q("unit_ids") == null ? new String[0] : r.q("unit_ids").split(","))
            if (store.homes.containsKey(id.trim())) out.add(store.homes.get(id.trim()));
        return out;
    }

    private Res overviews(Req r) {
        LocalDate in = date(r.q("avail_start"), "avail_start"), out = date(r.q("avail_end"), "avail_end");
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject h : units(r)) res.add(Res.resource(J.s(h, "id"), "unit", store.unitOverview(h, in, out, null, r.currency())));
        return Res.list(res);
    }

    private Res locations(Req r) {
        LocalDate in = date(r.q("avail_start"), "avail_start"), out = date(r.q("avail_end"), "avail_end");
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject h : units(r)) {
            boolean booked = in != null && out != null && out.isAfter(in) && !store.rangeFree(J.s(h, "id"), in, out, null);
            res.add(Res.resource(J.s(h, "id"), "unit-location", J.o("id", J.s(h, "id"), "latitude", J.d(h, "lat", 0), "longitude", J.d(h, "lng", 0),
                    "displayAddress", true, "booked", booked)));
        }
        return Res.list(res);
    }

    /** A year of days: bookable = the night is free; checkIn = a minimum stay can start; checkOut = the night before is free. */
    private Res calendar(Req r) {
        JsonObject h = store.home(r.p(0));
        String id = J.s(h, "id");
        int min = J.i(h, "minNights", 1);
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (LocalDate d = store.today; d.isBefore(store.today.plusDays(366)); d = d.plusDays(1))
            days.put(d.toString(), J.o("checkIn", store.rangeFree(id, d, d.plusDays(min), null), "checkOut", store.nightFree(id, d.minusDays(1), null),
                    "bookable", store.nightFree(id, d, null)));
        return Res.data(id, "unit-calendar", J.o("unitId", id, "calendar", days));
    }

    /** For a check-in day: every check-out the home allows (minimum stay up to 30 nights), keyed by check-out date. */
    private Res itineraries(Req r) {
        JsonObject h = store.home(r.p(0));
        String id = J.s(h, "id");
        LocalDate in = date(r.q("start_date"), "start_date");
        if (in == null) throw new ApiException(422, "start_date is required");
        Map<String, JsonObject> out = new LinkedHashMap<>();
        int min = J.i(h, "minNights", 1);
        for (int n = 1; n <= 30 && store.nightFree(id, in.plusDays(n - 1), null); n++)
            if (n >= min) out.put(in.plusDays(n).toString(), store.itinerary(h, in, in.plusDays(n), id, r.currency()));
        return Res.data(id, "unit-itineraries", J.v(out));
    }

    private Res reviews(Req r) {
        JsonObject h = store.home(r.p(0));
        List<JsonObject> out = new ArrayList<>();
        int i = 0;
        for (JsonElement e : J.arr(h, "reviews")) {
            JsonObject s = e.getAsJsonObject(), a = s.deepCopy();
            String rid = J.s(h, "id") + "-r" + (++i);
            a.remove("daysAgo");
            a.addProperty("reviewId", rid);
            a.addProperty("unitId", J.s(h, "id"));
            a.addProperty("date", store.today.minusDays(J.i(s, "daysAgo", 0)).toString());
            if (!a.has("response")) a.add("response", J.v(null));
            out.add(Res.resource(rid, "review", a));
        }
        return Res.list(out);
    }

    /** Similarity falls with distance in bedrooms and for a different region or state; area-only homes aren't offered. */
    private Res similar(Req r) {
        JsonObject h = store.home(r.p(0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.homes.values()) {
            if (o == h || J.b(o, "areaOnly", false)) continue;
            double score = 1.0 - 0.12 * Math.abs(J.i(o, "bedrooms", 0) - J.i(h, "bedrooms", 0))
                    - (J.s(o, "regionId").equals(J.s(h, "regionId")) ? 0 : 0.3)
                    - (J.s(o.getAsJsonObject("address"), "state").equals(J.s(h.getAsJsonObject("address"), "state")) ? 0 : 0.2);
            if (score > 0.2) out.add(Res.resource(J.s(o, "id"), "similar-unit", J.o("unitId", J.s(o, "id"), "similarity", J.r2(score))));
        }
        out.sort(Comparator.comparingDouble(x -> -J.d(x.getAsJsonObject("attributes"), "similarity", 0)));
        return Res.list(out);
    }

    // ---- search --------------------------------------------------------------------------

    private static Integer num(JsonObject q, String k) { return J.has(q, k) ? (int) Math.round(J.d(q, k, 0)) : null; }

    /**
     * Matching home ids, in seed order; fills flexible itineraries when availFlexNights widens the dates. Rates are in cur.
     * Area-only homes match only a search of a place or map area.
     */
    private List<String> match(JsonObject q, Map<String, Map<String, JsonObject>> flexOut, String cur) {
        LocalDate in = date(J.s(q, "availStart"), "availStart"), out = date(J.s(q, "availEnd"), "availEnd");
        if ((in == null) != (out == null) || (in != null && !out.isAfter(in))) throw new ApiException(422, "availStart and availEnd must form a date range");
        int flex = Math.min(7, Math.max(0, J.i(q, "availFlexNights", 0)));
        Set<String> slugs = new HashSet<>(), unitIds = new HashSet<>();
        boolean located = false;
        for (String k : new String[]{"slug", "categoryUrl", "categoryId", "categoryName", "term"}) {
            String key = J.s(q, k);
            if (key == null || key.isBlank()) continue;
            located = true;
            JsonObject p = store.place(key);
            if (p != null) slugs.add(J.s(p, "slug"));
            String unit = key.contains("/unit/") ? key.substring(key.lastIndexOf("/unit/") + 6) : key;
            for (JsonObject h : store.homes.values()) if (unit.equals(J.s(h, "id")) || key.equalsIgnoreCase(J.s(h, "name"))) unitIds.add(J.s(h, "id"));
        }
        List<JsonObject> near = new ArrayList<>();
        if (J.b(q, "nearbyCities", false)) for (String s : slugs) near.add(store.place(s));
        JsonObject box = J.obj(q, "mapBox");
        Integer adults = num(q, "adults"), bedMin = num(q, "bedroomMin"), bedMax = num(q, "bedroomMax"), bathMin = num(q, "bathroomMin"),
                bathMax = num(q, "bathroomMax"), rateMin = num(q, "rateMin"), rateMax = num(q, "rateMax");
        int children = J.i(q, "children", 0), pets = J.i(q, "pets", 0);
        List<String> result = new ArrayList<>();
        for (JsonObject h : store.homes.values()) {
            String id = J.s(h, "id");
            if (!located && box == null && J.b(h, "areaOnly", false)) continue;
            if (located) {
                boolean inPlace = unitIds.contains(id);
                for (JsonElement s : J.arr(h, "places")) inPlace |= slugs.contains(s.getAsString());
                for (JsonObject p : near) inPlace |= Store.km(J.d(p, "lat", 0), J.d(p, "lng", 0), J.d(h, "lat", 0), J.d(h, "lng", 0)) < 100;
                if (!inPlace) continue;
            }
            double lat = J.d(h, "lat", 0), lng = J.d(h, "lng", 0);
            if (box != null && (lat > J.d(box, "neLat", 90) || lat < J.d(box, "swLat", -90) || lng > J.d(box, "neLng", 180) || lng < J.d(box, "swLng", -180))) continue;
            if (adults != null && (adults > J.i(h, "maxAdults", 0) || adults + children > J.i(h, "maxOccupancy", 0))) continue;
            if (children > J.i(h, "maxChildren", 0) || pets > J.i(h, "maxPets", 0)) continue;
            int beds = J.i(h, "bedrooms", 0);
            double baths = J.i(h, "fullBaths", 0) + 0.5 * J.i(h, "halfBaths", 0);
            if ((bedMin != null && beds < bedMin) || (bedMax != null && bedMax > 0 && beds > bedMax)) continue;
            if ((bathMin != null && baths < bathMin) || (bathMax != null && bathMax > 0 && baths > bathMax)) continue;
            boolean amenitiesOk = true;
            for (JsonElement a : J.arr(q, "amenities")) amenitiesOk &= store.hasAmenity(h, a.getAsString());
            if (!amenitiesOk) continue;
            double nightly = store.avgRate(h, cur);
            if (in != null) {
                long nights = ChronoUnit.DAYS.between(in, out);
                Map<String, JsonObject> flexible = new LinkedHashMap<>();
                for (int s = -flex; s <= flex; s++) {
                    LocalDate a = in.plusDays(s), b = out.plusDays(s);
                    if (!a.isBefore(store.today) && nights >= J.i(h, "minNights", 1) && store.rangeFree(id, a, b, null))
                        flexible.put(a.toString(), store.itinerary(h, a, b, null, cur));
                }
                if (flexible.isEmpty()) continue;
                JsonObject exact = flexible.get(in.toString());
                nightly = J.d(exact != null ? exact : flexible.values().iterator().next(), "avgNightlyRate", nightly);
                if (flex > 0 && flexOut != null) flexOut.put(id, flexible);
            }
            if ((rateMin != null && nightly < rateMin) || (rateMax != null && rateMax > 0 && nightly > rateMax)) continue;
            result.add(id);
        }
        return result;
    }

    private Res search(Req r) {
        JsonObject q = r.attrs("searchUnitRequest");
        int limit = J.i(q, "pageLimit", J.i(q, "page", J.i(q, "limit", 20)));
        Map<String, Map<String, JsonObject>> flex = new LinkedHashMap<>();
        String cur = r.currency();
        List<String> ids = match(q, flex, cur);
        LocalDate in = date(J.s(q, "availStart"), "availStart"), out = date(J.s(q, "availEnd"), "availEnd");
        List<JsonObject> units = new ArrayList<>();
        for (String id : ids.subList(0, Math.min(Math.max(limit, 1), ids.size())))
            units.add(store.unitOverview(store.homes.get(id), in, out, flex.get(id) == null ? null : toDates(flex.get(id)), cur));
        List<JsonObject> suggestions = new ArrayList<>();
        Integer rateMax = num(q, "rateMax");
        if (rateMax != null && rateMax > 0) {
            JsonObject wider = q.deepCopy();
            wider.remove("rateMax");
            double cheapest = Double.MAX_VALUE;
            for (String id : match(wider, null, cur)) if (!ids.contains(id)) cheapest = Math.min(cheapest, nightly(store.homes.get(id), in, out, cur));
            if (cheapest < Double.MAX_VALUE) suggest(suggestions, q, ids, "rateMax", "rate_max", (int) Math.ceil(cheapest) - rateMax, cur);
        }
        for (String f : new String[]{"bedroomMin", "bathroomMin"}) {
            Integer v = num(q, f);
            if (v != null && v > 0) suggest(suggestions, q, ids, f, f.equals("bedroomMin") ? "bedroom_min" : "bathroom_min", -1, cur);
        }
        for (JsonElement a : J.arr(q, "amenities")) {
            JsonObject wider = q.deepCopy();
            wider.getAsJsonArray("amenities").remove(a);
            List<String> more = match(wider, null, cur);
            if (more.size() > ids.size()) suggestions.add(J.o("filter", "amenities", "change", a.getAsString(), "totalUnits", more.size(), "unitIds", more));
        }
        return Res.data("1", "search-results", J.o("totalUnits", ids.size(), "unitIds", ids, "units", units, "suggestions", suggestions.isEmpty() ? null : suggestions));
    }

    private static Map<LocalDate, JsonObject> toDates(Map<String, JsonObject> m) {
        Map<LocalDate, JsonObject> out = new LinkedHashMap<>();
        m.forEach((k, v) -> out.put(LocalDate.parse(k), v));
        return out;
    }

    private double nightly(JsonObject h, LocalDate in, LocalDate out, String cur) {
        return in == null ? store.avgRate(h, cur) : J.d(store.itinerary(h, in, out, null, cur), "avgNightlyRate", 0);
    }

    private void suggest(List<JsonObject> into, JsonObject q, List<String> ids, String field, String filter, int change, String cur) {
        JsonObject wider = q.deepCopy();
        wider.addProperty(field, num(q, field) + change);
        List<String> more = match(wider, null, cur);
        if (more.size() > ids.size()) into.add(J.o("filter", filter, "change", String.valueOf(change), "totalUnits", more.size(), "unitIds", more));
    }

    private Res suggestions(Req r) {
        String term = r.p(0).trim().toLowerCase();
        List<JsonObject> matches = new ArrayList<>();
        if (term.length() >= 2) {
            for (JsonObject p : store.places)
                if (J.s(p, "name").toLowerCase().contains(term) || J.s(p, "slug").contains(term))
                    matches.add(J.o("category", J.s(p, "category"), "url", J.s(p, "url"), "value", J.s(p, "name")));
            for (JsonObject h : store.homes.values())
                if (J.s(h, "name").toLowerCase().contains(term))
                    matches.add(J.o("category", "Rentals", "url", "/unit/" + J.s(h, "id"), "value", J.s(h, "name")));
        }
        return Res.data("1", "search-suggestions", J.o("matches", matches.subList(0, Math.min(10, matches.size()))));
    }

    private Res nearby(Req r) {
        double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
        List<JsonObject> close = new ArrayList<>(store.places);
        close.removeIf(p -> Store.km(lat, lng, J.d(p, "lat", 0), J.d(p, "lng", 0)) > 300);
        close.sort(Comparator.comparingDouble(p -> Store.km(lat, lng, J.d(p, "lat", 0), J.d(p, "lng", 0))));
        List<JsonObject> cities = new ArrayList<>(), destinations = new ArrayList<>();
        for (JsonObject p : close) {
            if ("Cities".equals(J.s(p, "category"))) cities.add(store.destination(p));
            if ("Destinations".equals(J.s(p, "category"))) destinations.add(store.destination(p));
        }
        return Res.data("1", "nearby-destinations", J.o("cities", cities, "destinations", destinations));
    }

    // ---- quote and checkout --------------------------------------------------------------

    private Res quote(Req r) {
        JsonObject h = store.home(r.q("unitId"));
        LocalDate in = date(r.q("checkIn"), "checkIn"), out = date(r.q("checkOut"), "checkOut");
        if (in == null || out == null) throw new ApiException(422, "checkIn and checkOut are required");
        int adults = intQ(r, "adults", 1), children = intQ(r, "children", 0), pets = intQ(r, "pets", 0);
        store.checkStay(h, in, out, adults, children, pets);
        Price p = store.price(h, in, out, pets, r.currency());
        return Res.data(J.s(h, "id"), "quote", store.quoteJson(h, p, in, r.user, "true".equals(r.q("lookupCredits")), r.currency()));
    }

    private Checkout checkout(String id) {
        Checkout c = store.checkouts.get(id);
        if (c == null) throw new ApiException(404, "Checkout " + id + " was not found");
        return c;
    }

    private Res startCheckout(Req r) {
        JsonObject b = r.attrs("checkoutStartRequest");
        JsonObject h = store.home(J.s(b, "unitId"));
        Checkout c = new Checkout();
        c.checkIn = date(J.s(b, "checkIn"), "checkIn");
        c.checkOut = date(J.s(b, "checkOut"), "checkOut");
        if (c.checkIn == null || c.checkOut == null) throw new ApiException(422, "checkIn and checkOut are required");
        c.adults = J.i(b, "adults", 1);
        c.children = J.i(b, "children", 0);
        c.pets = J.i(b, "pets", 0);
        store.checkStay(h, c.checkIn, c.checkOut, c.adults, c.children, c.pets);
        c.id = UUID.randomUUID().toString();
        c.unitId = J.s(h, "id");
        c.booking = b.deepCopy();
        c.anonymousId = J.s(b, "appInstallId", UUID.randomUUID().toString());
        c.lookupCredits = J.b(b, "lookupCredits", true);
        c.owner = r.user;
        c.currency = r.currency();
        c.created = store.now(h);
        store.checkouts.put(c.id, c);
        return Res.data(c.id, "checkout", J.o("checkoutId", c.id));
    }

    private JsonObject details(Checkout c, Req r) {
        JsonObject h = store.home(c.unitId), a = h.getAsJsonObject("address"), u = store.user;
        Price p = store.price(h, c.checkIn, c.checkOut, c.pets, c.currency);
        String sub = c.owner != null ? c.owner : r.user;
        JsonObject contact = c.contact != null ? c.contact : sub != null
                ? J.o("firstName", J.s(u, "givenName"), "lastName", J.s(u, "familyName"), "email", J.s(u, "email"), "phone", J.s(u, "phone"))
                : J.o("firstName", "", "lastName", "", "email", "", "phone", "");
        Trip t = c.tripId == null ? null : store.trips.get(c.tripId);
        JsonObject unit = J.o("id", c.unitId, "maxOccupancy", J.i(h, "maxOccupancy", 0), "rating", store.review(h).get("avgScore"),
                "timezone", J.s(h, "timezone"), "name", J.s(h, "name"), "bedrooms", J.i(h, "bedrooms", 0),
                "bathrooms", J.i(h, "fullBaths", 0) + 0.5 * J.i(h, "halfBaths", 0), "currency", c.currency,
                "address", J.o("address1", J.s(a, "address1"), "address2", "", "country", J.o("id", "1", "code", J.s(a, "countryCode"), "name", J.s(a, "country")),
                        "city", J.s(a, "city"), "state", J.s(a, "state"), "stateName", J.s(a, "stateName"), "zip", J.s(a, "zip")));
        JsonObject terms = J.o("accepted", c.termsAccepted, "tripProtection", c.tripProtection,
                "trip", "Your stay at " + J.s(h, "name") + " from " + c.checkIn + " to " + c.checkOut + " for " + (c.adults + c.children) + " guests.",
                "summary", "Check-in " + J.s(h, "checkInTime") + ", check-out " + J.s(h, "checkOutTime") + ". Cancel 30 or more days before check-in for a full refund, 7 to 29 days for half.",
                "full", "Rental agreement. The guest agrees to the house rules, occupancy limits and the cancellation policy. " + J.s(h, "houseRules"),
                "unit", J.s(h, "houseRules"));
        return J.o("id", c.id, "anonymousId", c.anonymousId, "isAvailable", t != null || store.rangeFree(c.unitId, c.checkIn, c.checkOut, null),
                "createdAt", c.created, "expiresAt", c.created.plusHours(CHECKOUT_HOURS), "guests", c.adults + c.children, "booking", c.booking,
                "contact", contact, "unit", unit, "rentalTerms", terms, "quote", store.quoteJson(h, p, c.checkIn, sub, c.lookupCredits, c.currency),
                "reservationId", t == null ? null : t.id, "confirmationCode", t == null ? null : t.code, "hideTripProtection", J.b(h, "hideTripProtection", false));
    }

    private Res contactInfo(Req r) {
        Checkout c = checkout(r.p(0));
        if (c.tripId != null) throw new ApiException(409, "This checkout is already complete");
        JsonObject a = r.attrs("checkout-contact-info");
        for (String k : new String[]{"firstName", "lastName", "email", "phone"})
            if (J.s(a, k, "").isBlank()) throw new ApiException(422, k + " is required");
        if (!J.s(a, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiException(422, "Enter a valid email address");
        if (!J.s(a, "phone").replaceAll("[\\s()-]", "").matches("\\+?[0-9]{7,15}")) throw new ApiException(422, "Enter a valid phone number");
        c.contact = J.o("firstName", J.s(a, "firstName"), "lastName", J.s(a, "lastName"), "email", J.s(a, "email"), "phone", J.s(a, "phone"));
        return Res.empty(204);
    }

    private Res rentalTerms(Req r) {
        Checkout c = checkout(r.p(0));
        if (c.tripId != null) throw new ApiException(409, "This checkout is already complete");
        JsonObject a = r.attrs("rental-terms-acceptance");
        if (!J.has(a, "tripProtection")) throw new ApiException(422, "tripProtection is required");
        boolean tp = J.b(a, "tripProtection", false);
        if (tp && J.b(store.home(c.unitId), "hideTripProtection", false)) throw new ApiException(422, "Trip protection isn't offered for this home");
        c.termsAccepted = true;
        c.tripProtection = tp;
        return Res.empty(204);
    }

    static String cardType(String number) {
        if (number.startsWith("4")) return "Visa";
        if (number.matches("5[1-5].*|2[2-7].*")) return "Mastercard";
        if (number.matches("3[47].*")) return "American Express";
        if (number.matches("6(011|5).*")) return "Discover";
        return "Card";
    }

    /** Number (Luhn), expiry (MMYY, MM/YY or MM/YYYY, not past) and CVV; returns the digits. */
    static String checkCard(String number, String expiry, String cvv) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        if (!digits.matches("[0-9]{13,19}") || sum % 10 != 0) throw new ApiException(422, "Enter a valid card number");
        String e = expiry == null ? "" : expiry.replace("/", "").trim();
        if (!e.matches("(0[1-9]|1[0-2])([0-9]{2}|[0-9]{4})")) throw new ApiException(422, "Enter the card's expiry as MM/YY");
        int year = Integer.parseInt(e.substring(2));
        if (YearMonth.of(year < 100 ? 2000 + year : year, Integer.parseInt(e.substring(0, 2))).isBefore(YearMonth.now()))
            throw new ApiException(422, "This card has expired");
        if (cvv == null || !cvv.trim().matches("[0-9]{3,4}")) throw new ApiException(422, "Enter the card's security code");
        return digits;
    }

    /** Plain BillingInfo in, plain {confirmation_code, isAvailable} out. A card charge needs approvePayments(true). */
    private Res completeCheckout(Req r) {
        Checkout c = checkout(r.p(0));
        JsonObject b = r.json(), h = store.home(c.unitId);
        if (c.tripId != null) throw new ApiException(409, "This checkout is already complete");
        if (c.created.plusHours(CHECKOUT_HOURS).isBefore(ZonedDateTime.now())) throw new ApiException(410, "This checkout has expired. Start again to see current prices.");
        if (!c.termsAccepted) throw new ApiException(422, "Accept the rental terms first");
        JsonObject addr = J.obj(b, "address");
        if (J.s(b, "firstName", "").isBlank() || J.s(b, "lastName", "").isBlank()) throw new ApiException(422, "Enter the cardholder's name");
        if (addr == null || J.s(addr, "address_1", "").isBlank() || J.s(addr, "city", "").isBlank() || J.s(addr, "zip", "").isBlank() || J.s(addr, "country_iso", "").isBlank())
            throw new ApiException(422, "Enter the billing address");
        // The card is only checked locally (Luhn sum, expiry and CVV), and no payment processor is
        // called here.
        String digits = checkCard(J.s(b, "accountNumber"), J.s(b, "expiry"), J.s(b, "cvv"));
        if (!store.rangeFree(c.unitId, c.checkIn, c.checkOut, null)) throw new ApiException(409, "These dates are no longer available");
        String sub = c.owner != null ? c.owner : r.user;
        JsonObject contact = c.contact;
        if (contact == null && sub != null)
            contact = J.o("firstName", J.s(b, "firstName"), "lastName", J.s(b, "lastName"), "email", J.s(store.user, "email"), "phone", J.s(store.user, "phone"));
        if (contact == null) throw new ApiException(422, "Add contact information first");
        Price p = store.price(h, c.checkIn, c.checkOut, c.pets, c.currency);
        double total = J.r2(p.total() + (c.tripProtection ? p.tripProtection : 0));
        boolean split = J.b(b, "splitPayment", false);
        if (split && store.split(total, c.checkIn) == null) throw new ApiException(422, "Split payment isn't available this close to check-in");
        double dueNow = split ? J.d((JsonObject) store.split(total, c.checkIn), "total", total) : total;
        double credit = sub == null ? 0 : J.r2(Math.min(Math.max(0, J.d(b, "creditAmount", 0)), Math.min(Store.creditIn(store.credits.getOrDefault(sub, 0.0), c.currency), dueNow)));
        double charge = J.r2(dueNow - credit);
        // Whether a nonzero charge is declined with 402 depends only on the server-wide
        // ApiServer.paymentsApproved() switch, never on the card that was entered.
        if (charge > 0 && !ApiServer.paymentsApproved()) throw new ApiException(402, "Your card was declined. No charge was made.");
        Trip t = new Trip();
        t.id = String.valueOf(store.nextReservationId++);
        t.code = Store.randomCode(12);
        t.unitId = c.unitId;
        t.owner = sub;
        t.checkIn = c.checkIn;
        t.checkOut = c.checkOut;
        t.checkInTime = J.s(h, "checkInTime");
        t.checkOutTime = J.s(h, "checkOutTime");
        t.adults = c.adults;
        t.children = c.children;
        t.pets = c.pets;
        t.tripProtection = c.tripProtection;
        t.currency = c.currency;
        t.price = p;
        t.created = store.now(h);
        t.primary = new Guest(store.guestId(), J.s(contact, "firstName"), J.s(contact, "lastName"), J.s(contact, "email"));
        if (credit > 0) {
            t.payments.add(new Payment(null, "future_stay_credit", "Future stay credit", t.created, credit, false));
            store.credits.merge(sub, -credit / Store.PER_USD.get(c.currency), (x, y) -> J.r2(x + y));
        }
        if (charge > 0) t.payments.add(new Payment(digits.substring(digits.length() - 4), "credit_card", cardType(digits), t.created, charge, false));
        if (t.balance() == 0) t.balancePaidAt = t.created;
        if (J.i(h, "parking", 0) > 0) t.vehicles = J.o("allowed", J.i(h, "parking", 1), "registered", List.of(), "optedOut", false, "completedDate", null);
        store.trips.put(t.id, t);
        c.tripId = t.id;
        return new Res(200, J.GSON.toJson(J.o("confirmation_code", t.code, "isAvailable", true)), "application/json");
    }

    /** The path id is the pay-later provider's checkout token; the body names our confirmation code. */
    private Res affirmUpdate(Req r) {
        JsonObject a = r.attrs("updateAffirmCheckoutRequest");
        String code = J.s(a, "confirmationCode");
        Trip t = store.trips.values().stream().filter(x -> x.code.equals(code)).findFirst().orElse(null);
        if (t == null) throw new ApiException(404, "No reservation with confirmation code " + code);
        // No request goes to the pay-later provider here. The order id is built from the trip id,
        // and the path token is sent back unchanged as checkoutId.
        String order = "AFO-" + t.id;
        return Res.data(order, "affirm-checkout", J.o("id", order, "type", "affirm-checkout", "orderId", order, "actionType", "update",
                "created", ZonedDateTime.now(), "checkoutId", r.p(0)));
    }
}
