/*
 * Converts Billing values to and from a JSON object with four snake_case keys, using a Gson
 * TypeAdapter nested in an abstract value base. The constructor only forwards its four fields to
 * the superclass. write walks the object's accessors in a fixed order and hands each non-null
 * field to a delegate adapter. read loops over the object's keys, feeds the recognised ones into a
 * builder and returns builder.build(). The delegate adapters for Address, Name and String are
 * fetched from the shared Gson instance on first use and kept in fields that both methods reuse.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Billing extends $Billing {

    $AutoValue_Billing(
            Address address,
            Name name,
            String phoneNumber,
            String email) {
        super(
                address,
                name,
                phoneNumber,
                email);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Billing> {
        /**
         * Every delegate adapter is fetched from this Gson instance, so Address and Name are
         * serialised however that instance is configured.
         */
        private final Gson gson;
        /**
         * Each cache starts null and is set the first time write or read needs it. Because the
         * fields are volatile, a value set on one thread is visible on others. A race at worst
         * makes two threads call gson.getAdapter, and one of the results is stored.
         */
        private volatile TypeAdapter<Address> addressAdapter;
        private volatile TypeAdapter<Name> nameAdapter;
        /**
         * One String adapter serves both phone_number and email, so whichever of those is handled
         * first fills it.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, Billing object) throws IOException {
            // A null Billing produces a single out.nullValue() call and no keys at all.
            if (object == null) {
                out.nullValue();
                return;
            }
            // Keys are always written in this fixed order. A null field still gets its key,
            // followed by out.nullValue() instead of a value.
            out.beginObject();
            // JsonWriter needs a name before each value inside an object. When out.nullValue()
            // follows a name and the writer's serializeNulls setting is off, JsonWriter drops that
            // name too, so such keys can vanish from the output.
            out.name("address");
            if (object.address() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local so that the null check and the
                // write call use the same reference. The same pattern repeats for every field
                // below.
                TypeAdapter<Address> addressAdapter = this.addressAdapter;
                if (addressAdapter == null) {
                    addressAdapter = this.addressAdapter = gson.getAdapter(Address.class);
                }
                addressAdapter.write(out, object.address());
            }
            out.name("name");
            if (object.name() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Name> nameAdapter = this.nameAdapter;
                if (nameAdapter == null) {
                    nameAdapter = this.nameAdapter = gson.getAdapter(Name.class);
                }
                nameAdapter.write(out, object.name());
            }
            out.name("phone_number");
            if (object.phoneNumber() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.phoneNumber());
            }
            out.name("email");
            if (object.email() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.email());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Billing read(JsonReader in) throws IOException {
            // A NULL token where the object should be is consumed by in.nextNull() and yields null, so
            // the builder is never created.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // beginObject throws if the next token is anything other than the start of an object,
            // such as an array or a string.
            in.beginObject();
            Billing.BillingBuilder builder = Billing.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key whose value is JSON null is consumed and its setter is never called, so
                // the builder keeps whatever it held for that field. Writing a Billing with a null
                // email and reading it back therefore leaves setEmail uncalled.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively. A key that appears twice calls its
                // setter twice, with the later value coming last.
                switch (_name) {
                    case "address": {
                        TypeAdapter<Address> addressAdapter = this.addressAdapter;
                        if (addressAdapter == null) {
                            addressAdapter = this.addressAdapter = gson.getAdapter(Address.class);
                        }
                        builder.setAddress(addressAdapter.read(in));
                        break;
                    }
                    case "name": {
                        TypeAdapter<Name> nameAdapter = this.nameAdapter;
                        if (nameAdapter == null) {
                            nameAdapter = this.nameAdapter = gson.getAdapter(Name.class);
                        }
                        builder.setName(nameAdapter.read(in));
                        break;
                    }
                    case "phone_number": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setPhoneNumber(stringAdapter.read(in));
                        break;
                    }
                    case "email": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setEmail(stringAdapter.read(in));
                        break;
                    }
                    // An unknown key goes to in.skipValue() so the loop can move on to the next key.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace. It must run after the loop so that the reader
            // ends up past this object for whatever adapter called read.
            in.endObject();
            // build() runs only after the whole object has been consumed, so any exception it
            // throws leaves the reader already past this object.
            return builder.build();
        }

        @Override
        public String toString() {
            // Names the adapter in debugging output; it plays no part in serialisation.
            return "TypeAdapter(" + "Billing" + ")";
        }
    }
}
