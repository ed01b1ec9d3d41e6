package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Base for the CardDetails value class. The seven strings pass unchanged to $CardDetails, and the
 * adapter maps camelCase names to keys such as "cardholder_name", "checkout_token" and
 * "callback_id".
 */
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

    /**
     * Every field is a String, so a single cached String adapter is fetched once from gson and
     * then reused for all seven keys.
     */
    static final class GsonTypeAdapter extends TypeAdapter<CardDetails> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void d(rd.c_2 out, CardDetails object) {
            // A null CardDetails produces one out.W() call with no keys.
            if (object == null) {
                out.W();
                return;
            }
            // All seven keys are always emitted in declaration order. A null field is written as
            // its key followed by out.W(), not left out.
            out.m();
            out.R("cardholder_name");
            if (object.cardholderName() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.cardholderName());
            }
            out.R("checkout_token");
            if (object.checkoutToken() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.checkoutToken());
            }
            // cvv and number are written exactly as held, with no change to the string.
            out.R("cvv");
            if (object.cvv() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.cvv());
            }
            out.R("expiration");
            if (object.expiration() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.expiration());
            }
            out.R("number");
            if (object.number() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.number());
            }
            out.R("callback_id");
            if (object.callbackId() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.callbackId());
            }
            out.R("id");
            if (object.id() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.id());
            }
            out.u();
        }

        @SuppressWarnings("unchecked")
        @Override
        public CardDetails b(rd.a_2 in) {
            // A NULL token in place of the object is consumed and gives null, so callers must
            // handle a null result.
            if (in.K0() == rd.b_2.NULL) {
                in.v0();
                return null;
            }
            in.d();
            CardDetails.CardDetailsBuilder builder = CardDetails.builder();
            while (in.P()) {
                String _name = in.k0();
                // A key with a NULL value is consumed and its setter is not called, so it matches
                // a key that was never sent.
                if (in.K0() == rd.b_2.NULL) {
                    in.v0();
                    continue;
                }
                // Matching is exact on the key text. A repeated key calls its setter a second time
                // with the later value.
                switch (_name) {
                    case "cardholder_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCardholderName(stringAdapter.b(in));
                        break;
                    }
                    case "checkout_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCheckoutToken(stringAdapter.b(in));
                        break;
                    }
                    case "cvv": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCvv(stringAdapter.b(in));
                        break;
                    }
                    case "expiration": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setExpiration(stringAdapter.b(in));
                        break;
                    }
                    case "number": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setNumber(stringAdapter.b(in));
                        break;
                    }
                    case "callback_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCallbackId(stringAdapter.b(in));
                        break;
                    }
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setId(stringAdapter.b(in));
                        break;
                    }
                    // Any other key is handed to in.n1() and the loop continues with the next key.
                    default: {
                        in.n1();
                        break;
                    }
                }
            }
            in.u();
            // build() is reached only after the whole object has been read.
            return builder.build();
        }

        /**
         * The text holds only the type name, never field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "CardDetails" + ")";
        }
    }
}
