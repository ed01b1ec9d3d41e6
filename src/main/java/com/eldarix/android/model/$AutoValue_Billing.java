package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Base for the Billing value class. The four values pass unchanged to $Billing, and the nested
 * adapter maps them to the keys "address", "name", "phone_number" and "email".
 */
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

    /**
     * Each field adapter is fetched from gson on first use and kept in a volatile field. Two
     * threads may both fetch one, and either result serves the same declared type.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Billing> {
        private final Gson gson;
        private volatile TypeAdapter<Address> addressAdapter;
        private volatile TypeAdapter<Name> nameAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void d(rd.c_2 out, Billing object) {
            // A null Billing produces a single out.W() call and no keys at all.
            if (object == null) {
                out.W();
                return;
            }
            // Keys are always written in this fixed order. A null field still gets its key,
            // followed by out.W() instead of a value.
            out.m();
            out.R("address");
            if (object.address() == null) {
                out.W();
            } else {
                TypeAdapter<Address> addressAdapter = this.addressAdapter;
                if (addressAdapter == null) {
                    addressAdapter = this.addressAdapter = gson.getAdapter(Address.class);
                }
                addressAdapter.d(out, object.address());
            }
            out.R("name");
            if (object.name() == null) {
                out.W();
            } else {
                TypeAdapter<Name> nameAdapter = this.nameAdapter;
                if (nameAdapter == null) {
                    nameAdapter = this.nameAdapter = gson.getAdapter(Name.class);
                }
                nameAdapter.d(out, object.name());
            }
            out.R("phone_number");
            if (object.phoneNumber() == null) {
                out.W();
            } else {
                // phone_number and email share one String adapter cache, so whichever is reached
                // first fills it for both.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.phoneNumber());
            }
            out.R("email");
            if (object.email() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.email());
            }
            out.u();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Billing b(rd.a_2 in) {
            // A NULL token where the object should be is consumed by in.v0() and yields null, so
            // the builder is never created.
            if (in.K0() == rd.b_2.NULL) {
                in.v0();
                return null;
            }
            in.d();
            Billing.BillingBuilder builder = Billing.builder();
            while (in.P()) {
                String _name = in.k0();
                // A key whose value is NULL is consumed and skipped, so its setter is never
                // called. An explicit null and a missing key therefore give the same builder
                // state.
                if (in.K0() == rd.b_2.NULL) {
                    in.v0();
                    continue;
                }
                // Keys are matched exactly. A repeated key calls its setter again with the later
                // value.
                switch (_name) {
                    case "address": {
                        TypeAdapter<Address> addressAdapter = this.addressAdapter;
                        if (addressAdapter == null) {
                            addressAdapter = this.addressAdapter = gson.getAdapter(Address.class);
                        }
                        builder.setAddress(addressAdapter.b(in));
                        break;
                    }
                    case "name": {
                        TypeAdapter<Name> nameAdapter = this.nameAdapter;
                        if (nameAdapter == null) {
                            nameAdapter = this.nameAdapter = gson.getAdapter(Name.class);
                        }
                        builder.setName(nameAdapter.b(in));
                        break;
                    }
                    case "phone_number": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setPhoneNumber(stringAdapter.b(in));
                        break;
                    }
                    case "email": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setEmail(stringAdapter.b(in));
                        break;
                    }
                    // An unknown key goes to in.n1() so the loop can move on to the next key.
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
            return "TypeAdapter(" + "Billing" + ")";
        }
    }
}
