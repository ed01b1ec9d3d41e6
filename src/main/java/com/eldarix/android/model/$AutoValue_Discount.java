package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Base for the Discount value class. The display name and amount pass unchanged to $Discount,
 * under the keys "discount_display_name" and "discount_amount".
 */
abstract class $AutoValue_Discount extends $Discount {

    $AutoValue_Discount(
            String discountDisplayName,
            Integer discountAmount) {
        super(
                discountDisplayName,
                discountAmount);
    }

    /**
     * Two lazily fetched adapters, one String and one Integer, are each filled on first use and
     * then reused.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Discount> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void d(rd.c_2 out, Discount object) {
            // A null Discount produces one out.W() call and no keys.
            if (object == null) {
                out.W();
                return;
            }
            // Both keys are always written, in this order. A null value is followed by out.W().
            out.m();
            out.R("discount_display_name");
            if (object.discountDisplayName() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.discountDisplayName());
            }
            out.R("discount_amount");
            if (object.discountAmount() == null) {
                out.W();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.d(out, object.discountAmount());
            }
            out.u();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Discount b(rd.a_2 in) {
            // A NULL token for the whole discount is consumed and returns null.
            if (in.K0() == rd.b_2.NULL) {
                in.v0();
                return null;
            }
            in.d();
            Discount.DiscountBuilder builder = Discount.builder();
            while (in.P()) {
                String _name = in.k0();
                // A NULL value skips its setter. For example, {"discount_amount":null} reaches
                // build() with no setter called.
                if (in.K0() == rd.b_2.NULL) {
                    in.v0();
                    continue;
                }
                switch (_name) {
                    case "discount_display_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setDiscountDisplayName(stringAdapter.b(in));
                        break;
                    }
                    case "discount_amount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setDiscountAmount(integerAdapter.b(in));
                        break;
                    }
                    // Other keys go to in.n1() so that unknown keys do not stop the loop.
                    default: {
                        in.n1();
                        break;
                    }
                }
            }
            in.u();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Discount" + ")";
        }
    }
}
