/*
 * Serialises CAAddress values to and from a JSON object holding six string fields: street1,
 * street2, city, region1_code, postal_code and country_code. The abstract base's constructor
 * passes its six arguments straight to the superclass. The nested adapter's write emits the six
 * keys in that fixed order. Its read takes the keys in whatever order they arrive, feeds each
 * known one to a builder and returns build(). Both methods share one lazily fetched String
 * adapter, taken from the Gson instance given at construction.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CAAddress extends $CAAddress {

    $AutoValue_CAAddress(
            String street1,
            String street2,
            String city,
            String region1Code,
            String postalCode,
            String countryCode) {
        super(
                street1,
                street2,
                city,
                region1Code,
                postalCode,
                countryCode);
    }

    static final class GsonTypeAdapter extends TypeAdapter<CAAddress> {
        /**
         * Every lookup goes through this Gson instance, and the String adapter it returns decides
         * how each field is encoded.
         */
        private final Gson gson;
        /**
         * A single String adapter serves all six fields. It starts null, the first field that
         * needs it fetches it from gson, and every later field in write or read reuses it. It is
         * volatile so that a value stored by one thread is seen by others. If two threads race,
         * both fetch and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, CAAddress object) throws IOException {
            // A null CAAddress produces one out.nullValue() call and no keys.
            if (object == null) {
                out.nullValue();
                return;
            }
            // All six keys are always written in this order, and a null field gets its key
            // followed by out.nullValue(). JsonWriter drops such a name and null pair when its
            // serializeNulls setting is off.
            out.beginObject();
            out.name("street1");
            if (object.street1() == null) {
                out.nullValue();
            } else {
                // Reading the volatile field once into a local lets the null check and the call
                // use the same reference without a second volatile read. Each block below repeats
                // this.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.street1());
            }
            out.name("street2");
            if (object.street2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.street2());
            }
            out.name("city");
            if (object.city() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.city());
            }
            // The JSON key is region1_code while the accessor is region1Code. read matches the
            // same spelling, so renaming the key in only one method would send the value to
            // skipValue when it is read back.
            out.name("region1_code");
            if (object.region1Code() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.region1Code());
            }
            out.name("postal_code");
            if (object.postalCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.postalCode());
            }
            out.name("country_code");
            if (object.countryCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.countryCode());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public CAAddress read(JsonReader in) throws IOException {
            // A JSON null in place of the whole address is consumed and returns null without
            // creating a builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // beginObject throws if the next token is not the start of an object, so an array or a
            // bare string here fails rather than being skipped.
            in.beginObject();
            CAAddress.Builder builder = CAAddress.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key with a null value is consumed and skipped, so its setter is never called.
                // For example, {"city":"Ottawa","street2":null} calls only setCity("Ottawa").
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive. A key that appears twice calls its setter
                // twice, with the later value last.
                switch (_name) {
                    case "street1": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setStreet1(stringAdapter.read(in));
                        break;
                    }
                    case "street2": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setStreet2(stringAdapter.read(in));
                        break;
                    }
                    case "city": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCity(stringAdapter.read(in));
                        break;
                    }
                    case "region1_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setRegion1Code(stringAdapter.read(in));
                        break;
                    }
                    case "postal_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setPostalCode(stringAdapter.read(in));
                        break;
                    }
                    case "country_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCountryCode(stringAdapter.read(in));
                        break;
                    }
                    // Unrecognised keys go to in.skipValue() so that extra keys in the input do not stop
                    // the loop.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace, so the reader sits just past this object for
            // the caller's next token.
            in.endObject();
            // build() runs only once the whole object, braces included, has been consumed.
            return builder.build();
        }

        @Override
        public String toString() {
            // Label for debugging output only; serialisation does not use it.
            return "TypeAdapter(" + "CAAddress" + ")";
        }
    }
}
