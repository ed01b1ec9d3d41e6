/*
 * Converts Discount values (a display-name string and an integer amount) to and from a two-key
 * JSON object through the nested Gson TypeAdapter. The abstract base constructor only forwards
 * both fields to the superclass. write emits discount_display_name and then discount_amount, while
 * read accepts them in any order, passes each to a builder and returns build(). The String and
 * Integer delegate adapters come from the Gson instance given at construction and are cached on
 * first use for both methods.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Discount extends $Discount {

    $AutoValue_Discount(
            String discountDisplayName,
            Integer discountAmount) {
        super(
                discountDisplayName,
                discountAmount);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Discount> {
        private final Gson gson;
        /**
         * Both caches start null and are filled the first time a field of that type needs one.
         * volatile makes the stored adapter visible to other threads, and a race only repeats the
         * gson.getAdapter call.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, Discount object) throws IOException {
            // A null Discount produces one out.nullValue() call and no keys.
            if (object == null) {
                out.nullValue();
                return;
            }
            // Both keys are always written, in this order. A null value is followed by out.nullValue().
            out.beginObject();
            out.name("discount_display_name");
            if (object.discountDisplayName() == null) {
                out.nullValue();
            } else {
                // The volatile field is copied to a local once so that the check and the call use
                // the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.discountDisplayName());
            }
            out.name("discount_amount");
            if (object.discountAmount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(out, object.discountAmount());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Discount read(JsonReader in) throws IOException {
            // A JSON null where the discount should be is consumed and returns null, with no
            // builder created.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Discount.DiscountBuilder builder = Discount.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and its setter is skipped. For example,
                // {"discount_display_name":"SAVE10","discount_amount":null} calls only
                // setDiscountDisplayName("SAVE10").
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively. A repeated key calls its setter
                // again with the later value.
                switch (_name) {
                    case "discount_display_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setDiscountDisplayName(stringAdapter.read(in));
                        break;
                    }
                    case "discount_amount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setDiscountAmount(integerAdapter.read(in));
                        break;
                    }
                    // Other keys go to in.skipValue() so that unknown keys do not stop the loop.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // build() runs only after the closing brace has been consumed.
            return builder.build();
        }

        @Override
        public String toString() {
            // Debugging label only; serialisation never calls it.
            return "TypeAdapter(" + "Discount" + ")";
        }
    }
}
