// Stand-in for the app's API server (and the sign-in server), written for this project.
// The experiment service: the datafile (Optimizely's format, version 4) that the app's experiment client downloads
// for its SDK key, built from the seeded flags: each flag on or off for everyone through a one-rule rollout, with the
// values of its variables.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.api.ApiServer.ApiException;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ExperimentRoutes {
    private final ApiServer server;
    private final Store store;

    ExperimentRoutes(ApiServer server) { this.server = server; this.store = server.store; }

    void register() {
        // DatafileConfig's environment URL: <host>/datafiles/<sdkKey>.json
        server.on("GET", "datafiles/{sdkKey}.json", this::datafile);
    }

    private Res datafile(Req r) {
        JsonObject seed = J.obj(store.seed, "experimentFlags");
        if (seed == null || !r.p(0).equals(J.s(seed, "sdkKey"))) throw new ApiException(404, "No datafile for SDK key " + r.p(0));
        List<JsonObject> flags = new ArrayList<>(), rollouts = new ArrayList<>();
        JsonArray seeded = J.arr(seed, "flags");
        for (int i = 0; i < seeded.size(); i++) {
            JsonObject f = seeded.get(i).getAsJsonObject(), values = J.obj(f, "variables");
            String n = String.valueOf(i + 1);
            boolean on = J.b(f, "enabled", false);
            List<JsonObject> variables = new ArrayList<>();
            if (values != null)
                for (String name : values.keySet())
                    variables.add(J.o("id", n + "1" + variables.size(), "key", name, "type", "string", "defaultValue", J.s(values, name)));
            JsonObject variation = J.o("id", n + "03", "key", on ? "on" : "off", "featureEnabled", on, "variables", List.of());
            JsonObject rule = J.o("id", n + "02", "key", J.s(f, "key") + "-everyone", "status", "Running", "layerId", n + "01",
                    "audienceIds", List.of(), "forcedVariations", Map.of(), "variations", List.of(variation),
                    "trafficAllocation", List.of(J.o("entityId", n + "03", "endOfRange", 10000)));
            rollouts.add(J.o("id", n + "01", "experiments", List.of(rule)));
            flags.add(J.o("id", n + "00", "key", J.s(f, "key"), "rolloutId", n + "01", "experimentIds", List.of(), "variables", variables));
        }
        JsonObject datafile = J.o("version", "4", "projectId", J.s(seed, "projectId"), "accountId", J.s(seed, "accountId"),
                "revision", J.s(seed, "revision"), "sdkKey", r.p(0), "environmentKey", "production",
                "anonymizeIP", true, "botFiltering", false, "sendFlagDecisions", false,
                "attributes", List.of(J.o("id", "1", "key", "AppBuildType"), J.o("id", "2", "key", "email")),
                "audiences", List.of(), "typedAudiences", List.of(), "events", List.of(), "groups", List.of(), "experiments", List.of(),
                "featureFlags", flags, "rollouts", rollouts, "integrations", List.of());
        return new Res(200, J.GSON.toJson(datafile), "application/json");
    }
}
