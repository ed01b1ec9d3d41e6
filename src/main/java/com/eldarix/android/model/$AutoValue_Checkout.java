package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

/**
 * Base for the Checkout value class. The eleven values pass unchanged to $Checkout. The amount
 * fields are Integer rather than int, so each may be null.
 */
abstract class $AutoValue_Checkout extends $Checkout {

    $AutoValue_Checkout(
            String orderId,
            Map<String, Item> items,
            Map<String, Discount> discounts,
            Currency2 currency,
            Shipping shipping,
            Billing billing,
            Integer shippingAmount,
            Integer taxAmount,
            Integer total,
            Map<String, String> metadata,
            String financingProgram) {
        super(
                orderId,
                items,
                discounts,
                currency,
                shipping,
                billing,
                shippingAmount,
                taxAmount,
                total,
                metadata,
                financingProgram);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Checkout2> {
        private final Gson gson;
        /**
         * Shared by order_id and financing_program.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Map<String, Item>> itemsAdapter;
        private volatile TypeAdapter<Map<String, Discount>> discountsAdapter;
        private volatile TypeAdapter<Currency2> currencyAdapter;
        private volatile TypeAdapter<Shipping> shippingAdapter;
        private volatile TypeAdapter<Billing> billingAdapter;
        /**
         * Shared by shipping_amount, tax_amount and total. Whichever of the three is reached first
         * fills the cache.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Map<String, String>> metadataAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void d(rd.c_2 out, Checkout2 object) {
            // A null checkout produces one out.W() call and no keys.
            if (object == null) {
                out.W();
                return;
            }
            // All eleven keys are always written in this order. A null value still gets its key,
            // followed by out.W().
            out.m();
            out.R("order_id");
            if (object.orderId() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.orderId());
            }
            out.R("items");
            if (object.items() == null) {
                out.W();
            } else {
                TypeAdapter<Map<String, Item>> itemsAdapter = this.itemsAdapter;
                if (itemsAdapter == null) {
                    // The parameterized adapter is requested once and then reused for both output
                    // and input of "items".
                    itemsAdapter = this.itemsAdapter = (TypeAdapter<Map<String, Item>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, Item.class));
                }
                itemsAdapter.d(out, object.items());
            }
            out.R("discounts");
            if (object.discounts() == null) {
                out.W();
            } else {
                TypeAdapter<Map<String, Discount>> discountsAdapter = this.discountsAdapter;
                if (discountsAdapter == null) {
                    discountsAdapter = this.discountsAdapter = (TypeAdapter<Map<String, Discount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken
                                    .getParameterized(Map.class, String.class, Discount.class));
                }
                discountsAdapter.d(out, object.discounts());
            }
            out.R("currency");
            if (object.currency() == null) {
                out.W();
            } else {
                TypeAdapter<Currency2> currencyAdapter = this.currencyAdapter;
                if (currencyAdapter == null) {
                    currencyAdapter = this.currencyAdapter = gson.getAdapter(Currency2.class);
                }
                currencyAdapter.d(out, object.currency());
            }
            out.R("shipping");
            if (object.shipping() == null) {
                out.W();
            } else {
                TypeAdapter<Shipping> shippingAdapter = this.shippingAdapter;
                if (shippingAdapter == null) {
                    shippingAdapter = this.shippingAdapter = gson.getAdapter(Shipping.class);
                }
                shippingAdapter.d(out, object.shipping());
            }
            out.R("billing");
            if (object.billing() == null) {
                out.W();
            } else {
                // Nested billing is written by whatever adapter gson returns for Billing.class, so
                // its layout depends on that registration.
                TypeAdapter<Billing> billingAdapter = this.billingAdapter;
                if (billingAdapter == null) {
                    billingAdapter = this.billingAdapter = gson.getAdapter(Billing.class);
                }
                billingAdapter.d(out, object.billing());
            }
            out.R("shipping_amount");
            if (object.shippingAmount() == null) {
                out.W();
            } else {
                // Amounts are written as the Integer held, with no scaling or conversion.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.d(out, object.shippingAmount());
            }
            out.R("tax_amount");
            if (object.taxAmount() == null) {
                out.W();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.d(out, object.taxAmount());
            }
            out.R("total");
            if (object.total() == null) {
                out.W();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.d(out, object.total());
            }
            out.R("metadata");
            if (object.metadata() == null) {
                out.W();
            } else {
                TypeAdapter<Map<String, String>> metadataAdapter = this.metadataAdapter;
                if (metadataAdapter == null) {
                    metadataAdapter = this.metadataAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken
                                    .getParameterized(Map.class, String.class, String.class));
                }
                metadataAdapter.d(out, object.metadata());
            }
            out.R("financing_program");
            if (object.financingProgram() == null) {
                out.W();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.d(out, object.financingProgram());
            }
            out.u();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Checkout2 b(rd.a_2 in) {
            // A NULL token for the whole checkout is consumed and yields null.
            if (in.K0() == rd.b_2.NULL) {
                in.v0();
                return null;
            }
            in.d();
            Checkout2.CheckoutBuilder builder = Checkout2.builder();
            while (in.P()) {
                String _name = in.k0();
                // A NULL value skips its setter. For example,
                // {"order_id":"A1","extra":5,"tax_amount":null} calls only setOrderId("A1").
                // "extra" goes to in.n1() and tax_amount is never set.
                if (in.K0() == rd.b_2.NULL) {
                    in.v0();
                    continue;
                }
                // Keys can arrive in any order. Only exact key text selects a setter, and a
                // repeated key calls its setter again.
                switch (_name) {
                    case "order_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setOrderId(stringAdapter.b(in));
                        break;
                    }
                    case "items": {
                        TypeAdapter<Map<String, Item>> itemsAdapter = this.itemsAdapter;
                        if (itemsAdapter == null) {
                            // This is the same lazy fetch as on the output side, so whichever
                            // direction runs first fills the cache.
                            itemsAdapter = this.itemsAdapter = (TypeAdapter<Map<String, Item>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken
                                            .getParameterized(Map.class, String.class, Item.class));
                        }
                        builder.setItems(itemsAdapter.b(in));
                        break;
                    }
                    case "discounts": {
                        TypeAdapter<Map<String, Discount>> discountsAdapter = this.discountsAdapter;
                        if (discountsAdapter == null) {
                            discountsAdapter = this.discountsAdapter = (TypeAdapter<Map<String, Discount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken
                                            .getParameterized(Map.class, String.class, Discount.class));
                        }
                        builder.setDiscounts(discountsAdapter.b(in));
                        break;
                    }
                    case "currency": {
                        TypeAdapter<Currency2> currencyAdapter = this.currencyAdapter;
                        if (currencyAdapter == null) {
                            currencyAdapter = this.currencyAdapter = gson.getAdapter(Currency2.class);
                        }
                        builder.setCurrency(currencyAdapter.b(in));
                        break;
                    }
                    case "shipping": {
                        TypeAdapter<Shipping> shippingAdapter = this.shippingAdapter;
                        if (shippingAdapter == null) {
                            shippingAdapter = this.shippingAdapter = gson.getAdapter(Shipping.class);
                        }
                        builder.setShipping(shippingAdapter.b(in));
                        break;
                    }
                    case "billing": {
                        TypeAdapter<Billing> billingAdapter = this.billingAdapter;
                        if (billingAdapter == null) {
                            billingAdapter = this.billingAdapter = gson.getAdapter(Billing.class);
                        }
                        builder.setBilling(billingAdapter.b(in));
                        break;
                    }
                    case "shipping_amount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer adapter gives the amount as read. Nothing here checks its
                        // sign or range.
                        builder.setShippingAmount(integerAdapter.b(in));
                        break;
                    }
                    case "tax_amount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setTaxAmount(integerAdapter.b(in));
                        break;
                    }
                    case "total": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setTotal(integerAdapter.b(in));
                        break;
                    }
                    case "metadata": {
                        TypeAdapter<Map<String, String>> metadataAdapter = this.metadataAdapter;
                        if (metadataAdapter == null) {
                            metadataAdapter = this.metadataAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken
                                            .getParameterized(Map.class, String.class, String.class));
                        }
                        builder.setMetadata(metadataAdapter.b(in));
                        break;
                    }
                    case "financing_program": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setFinancingProgram(stringAdapter.b(in));
                        break;
                    }
                    // Unrecognised keys go to in.n1() so the loop can continue.
                    default: {
                        in.n1();
                        break;
                    }
                }
            }
            in.u();
            // build() runs once, after all keys have been read.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Checkout" + ")";
        }
    }
}
