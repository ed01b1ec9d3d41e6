/*
 * Converts objects with seven string fields (cardholder name, checkout token, cvv, expiration,
 * number, callback id and id) to and from a JSON object through the nested Gson TypeAdapter. The
 * abstract base constructor only forwards its seven arguments to the superclass. write reads each
 * accessor in a fixed order and sends non-null values through a String adapter. read walks the
 * keys in the order they arrive, hands recognised ones to a CardDetails builder and returns
 * build(). The String adapter is fetched lazily from the Gson instance given at construction, then
 * shared by every field in both directions.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CardDetails extends $CardDetails {

    $AutoValue_CardDetails(
            String cardholderName,
            String checkoutToken,
            String cvv,
            String expiration,
            String number,
            String callbackId,
            String id) {
        super(
                cardholderName,
                checkoutToken,
                cvv,
                expiration,
                number,
                callbackId,
                id);
    }

    static final class GsonTypeAdapter extends TypeAdapter<CardDetails> {
        /**
         * All serialisation goes through this Gson instance, so its configuration, such as any
         * String adapter registered on it, shapes the output.
         */
        private final Gson gson;
        /**
         * Starts null and is filled by the first field that needs a String adapter; after that,
         * all seven fields in both write and read reuse it. Because it is volatile, a value stored
         * on one thread is visible on others. A race only means gson.getAdapter is called more
         * than once, with one result kept.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, CardDetails object) throws IOException {
            // A null CardDetails produces one out.nullValue() call with no keys.
            if (object == null) {
                out.nullValue();
                return;
            }
            // All seven keys are always emitted in declaration order. A null field is written as
            // its key followed by out.nullValue(), not left out.
            out.beginObject();
            // Keys are snake_case while accessors are camelCase. The read switch must list exactly
            // these spellings, or a value written here is skipped when read back.
            out.name("cardholder_name");
            // Each field is checked for null before the adapter is touched, so no String adapter
            // is ever looked up for an object whose fields are all null.
            if (object.cardholderName() == null) {
                // When the writer's serializeNulls setting is off, JsonWriter drops this key along
                // with its null, so in that case the object can have fewer than seven keys.
                out.nullValue();
            } else {
                // The volatile field is copied to a local once so that the check and the call see
                // the same reference. Every block in this class repeats the pattern.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.cardholderName());
            }
            out.name("checkout_token");
            if (object.checkoutToken() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.checkoutToken());
            }
            out.name("cvv");
            if (object.cvv() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.cvv());
            }
            out.name("expiration");
            if (object.expiration() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.expiration());
            }
            out.name("number");
            if (object.number() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.number());
            }
            out.name("callback_id");
            if (object.callbackId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.callbackId());
            }
            out.name("id");
            if (object.id() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.id());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public CardDetails read(JsonReader in) throws IOException {
            // A JSON null where the object should be is consumed and yields null, and no builder
            // is created.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // beginObject throws if the next token is not the start of an object, so an array or a
            // string here fails rather than returning a value.
            in.beginObject();
            CardDetails.CardDetailsBuilder builder = CardDetails.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key whose value is null is consumed and its setter is never called. For
                // example, {"cvv":null,"id":"c1"} calls only setId("c1"). A field written as null
                // therefore comes back through the builder unset, not explicitly set.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Key comparison is exact and case-sensitive, so "CVV" goes to the default branch.
                // A repeated key calls its setter again, with the later value coming last.
                switch (_name) {
                    case "cardholder_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCardholderName(stringAdapter.read(in));
                        break;
                    }
                    case "checkout_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCheckoutToken(stringAdapter.read(in));
                        break;
                    }
                    case "cvv": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCvv(stringAdapter.read(in));
                        break;
                    }
                    case "expiration": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setExpiration(stringAdapter.read(in));
                        break;
                    }
                    case "number": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setNumber(stringAdapter.read(in));
                        break;
                    }
                    case "callback_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCallbackId(stringAdapter.read(in));
                        break;
                    }
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setId(stringAdapter.read(in));
                        break;
                    }
                    // Any other key is handed to in.skipValue() and the loop continues with the next key.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace and leaves the reader ready for whatever the
            // caller reads next. It must follow the loop, which stops only once hasNext reports no
            // more keys.
            in.endObject();
            // build() runs only after the whole object has been consumed, so any exception it
            // throws leaves the reader already past this object.
            return builder.build();
        }

        @Override
        public String toString() {
            // Debugging label only; serialisation never calls it.
            return "TypeAdapter(" + "CardDetails" + ")";
        }
    }
}
