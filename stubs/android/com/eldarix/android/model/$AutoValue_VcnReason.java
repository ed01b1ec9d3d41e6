// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Holds VcnReason's JSON adapter: keys "checkout_token" and "reason". */
abstract class $AutoValue_VcnReason {
    private $AutoValue_VcnReason() {
    }

    static final class GsonTypeAdapter extends TypeAdapter<VcnReason> {
        GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter out, VcnReason object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("checkout_token").value(object.getCheckoutToken());
            out.name("reason").value(object.getReason());
            out.endObject();
        }

        @Override
        public VcnReason read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            VcnReason.Builder builder = VcnReason.builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "checkout_token":
                        builder.setCheckoutToken(in.nextString());
                        break;
                    case "reason":
                        builder.setReason(in.nextString());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return builder.build();
        }
    }
}
