package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Base for the CAAddress value class. The six strings pass unchanged to $CAAddress, and the
 * adapter maps region1Code to "region1_code", postalCode to "postal_code" and countryCode to
 * "country_code".
 */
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

    /**
     * All six fields are strings, so one lazily fetched String adapter serves every key in both
     * directions.
     */
    static final class GsonTypeAdapter extends TypeAdapter<CAAddress> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void d(rd.c_2 out, CAAddress object) {
            // A null CAAddress produces one out.W() call and no keys.
            if (object == null) {
                out.W();
                return;
            }
            // Every key is written, even when its value is null, in the order street1, street2,
            // city, region1_code, postal_code, country_code. A reader that depends on key order
            // sees this sequence.
            out.m();
            out.R("street1");
            if (object.street1() == null) {
                out.W();
            } else {
                // The cache is re-read for each field, but after the first non-null field it is
                // already filled.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.street1());
            }
            out.R("street2");
            if (object.street2() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.street2());
            }
            out.R("city");
            if (object.city() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.city());
            }
            out.R("region1_code");
            if (object.region1Code() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.region1Code());
            }
            out.R("postal_code");
            if (object.postalCode() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.postalCode());
            }
            out.R("country_code");
            if (object.countryCode() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.countryCode());
            }
            out.u();
        }

        @SuppressWarnings("unchecked")
        @Override
        public CAAddress b(rd.a_2 in) {
            // A NULL token for the whole address is consumed and returns null rather than an empty
            // address.
            if (in.K0() == rd.b_2.NULL) {
                in.v0();
                return null;
            }
            in.d();
            CAAddress.Builder builder = CAAddress.builder();
            while (in.P()) {
                String _name = in.k0();
                // A NULL value skips its setter. For example, {"city":"X","street2":null} calls
                // only setCity("X").
                if (in.K0() == rd.b_2.NULL) {
                    in.v0();
                    continue;
                }
                // Key order in the input does not matter here. Only exact key text selects a
                // setter.
                switch (_name) {
                    case "street1": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setStreet1(stringAdapter.b(in));
                        break;
                    }
                    case "street2": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setStreet2(stringAdapter.b(in));
                        break;
                    }
                    case "city": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCity(stringAdapter.b(in));
                        break;
                    }
                    case "region1_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setRegion1Code(stringAdapter.b(in));
                        break;
                    }
                    case "postal_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setPostalCode(stringAdapter.b(in));
                        break;
                    }
                    case "country_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCountryCode(stringAdapter.b(in));
                        break;
                    }
                    // Unrecognised keys go to in.n1() so that extra keys in the input do not stop
                    // the loop.
                    default: {
                        in.n1();
                        break;
                    }
                }
            }
            in.u();
            // builder.build() runs only after every key has been handled.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CAAddress" + ")";
        }
    }
}
