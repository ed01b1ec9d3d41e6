/*
 * Converts Checkout2 values to and from a JSON object of eleven keys, using a Gson TypeAdapter
 * nested in an abstract value base whose constructor forwards its eleven fields unchanged to the
 * superclass. write emits each key in a fixed order and passes every non-null value to an adapter
 * for its type: strings, integers, string-keyed maps of Item, Discount and String, and Currency2,
 * Shipping and Billing values. read loops over the keys in any order, routes known ones through
 * the same adapters into a builder and returns build(). The delegate adapters are fetched lazily
 * from the Gson instance passed at construction and cached in volatile fields that both methods
 * share.
 */
package com.eldarix.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Map;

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

    /**
     * Serialises Checkout2: write reads its accessors and read fills its CheckoutBuilder.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Checkout2> {
        /**
         * Every delegate adapter comes from this Gson instance, so the JSON form of items,
         * discounts, currency, shipping and billing depends on what that instance provides for
         * those types.
         */
        private final Gson gson;
        /**
         * Shared by order_id and financing_program.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Each cache starts null and is filled the first time write finds a non-null field of its
         * type, or read finds its key. Because the fields are volatile, a stored adapter is
         * visible across threads. A race only means gson.getAdapter runs more than once, with one
         * result kept.
         */
        private volatile TypeAdapter<Map<String, Item>> itemsAdapter;
        private volatile TypeAdapter<Map<String, Discount>> discountsAdapter;
        private volatile TypeAdapter<Currency2> currencyAdapter;
        private volatile TypeAdapter<Shipping> shippingAdapter;
        private volatile TypeAdapter<Billing> billingAdapter;
        /**
         * One Integer adapter serves shipping_amount, tax_amount and total. With Gson's built-in
         * Integer adapter, values are written as JSON numbers, and on read a value outside the int
         * range fails with an exception instead of wrapping.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Map adapters are cached by their full generic type, because a raw Map adapter would not
         * know which value type to convert.
         */
        private volatile TypeAdapter<Map<String, String>> metadataAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, Checkout2 object) throws IOException {
            // A null checkout produces one out.nullValue() call and no keys.
            if (object == null) {
                out.nullValue();
                return;
            }
            // All eleven keys are always written in this order. A null value still gets its key,
            // followed by out.nullValue().
            out.beginObject();
            // Keys are snake_case while accessors are camelCase. read must list the same
            // spellings, or a value written here is skipped when read back.
            out.name("order_id");
            if (object.orderId() == null) {
                out.nullValue();
            } else {
                // Reading the volatile field once into a local costs one volatile read per use and
                // gives the check and the call the same reference. Every block below repeats this.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.orderId());
            }
            out.name("items");
            if (object.items() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, Item>> itemsAdapter = this.itemsAdapter;
                if (itemsAdapter == null) {
                    // TypeToken.getParameterized builds the type Map<String, Item>, so Gson
                    // returns a map adapter that converts each value with the Item adapter. For
                    // such a token gson.getAdapter returns TypeAdapter<?>, which is why the
                    // unchecked cast and the method's @SuppressWarnings are needed.
                    itemsAdapter = this.itemsAdapter = (TypeAdapter<Map<String, Item>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, Item.class));
                }
                // With Gson's built-in map adapter, a String-keyed map is written as a JSON object
                // whose keys are the map's keys. An empty map gives {}, while a null map takes the
                // nullValue branch above.
                itemsAdapter.write(out, object.items());
            }
            out.name("discounts");
            if (object.discounts() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, Discount>> discountsAdapter = this.discountsAdapter;
                if (discountsAdapter == null) {
                    discountsAdapter = this.discountsAdapter = (TypeAdapter<Map<String, Discount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken
                                    .getParameterized(Map.class, String.class, Discount.class));
                }
                discountsAdapter.write(out, object.discounts());
            }
            out.name("currency");
            if (object.currency() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Currency2> currencyAdapter = this.currencyAdapter;
                if (currencyAdapter == null) {
                    // How Currency2 appears in JSON is decided by whatever adapter the Gson
                    // instance returns for that class.
                    currencyAdapter = this.currencyAdapter = gson.getAdapter(Currency2.class);
                }
                currencyAdapter.write(out, object.currency());
            }
            out.name("shipping");
            if (object.shipping() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Shipping> shippingAdapter = this.shippingAdapter;
                if (shippingAdapter == null) {
                    shippingAdapter = this.shippingAdapter = gson.getAdapter(Shipping.class);
                }
                shippingAdapter.write(out, object.shipping());
            }
            out.name("billing");
            if (object.billing() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Billing> billingAdapter = this.billingAdapter;
                if (billingAdapter == null) {
                    // Billing is looked up by class from the Gson instance, so the JSON shape of
                    // billing is set by whichever adapter that instance has for Billing.
                    billingAdapter = this.billingAdapter = gson.getAdapter(Billing.class);
                }
                billingAdapter.write(out, object.billing());
            }
            out.name("shipping_amount");
            if (object.shippingAmount() == null) {
                out.nullValue();
            } else {
                // The first non-null amount among shipping_amount, tax_amount and total fills this
                // cache. For example, if only total is set, the lookup happens at total.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(out, object.shippingAmount());
            }
            out.name("tax_amount");
            if (object.taxAmount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(out, object.taxAmount());
            }
            out.name("total");
            if (object.total() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(out, object.total());
            }
            out.name("metadata");
            if (object.metadata() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, String>> metadataAdapter = this.metadataAdapter;
                if (metadataAdapter == null) {
                    metadataAdapter = this.metadataAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken
                                    .getParameterized(Map.class, String.class, String.class));
                }
                metadataAdapter.write(out, object.metadata());
            }
            out.name("financing_program");
            if (object.financingProgram() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.financingProgram());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Checkout2 read(JsonReader in) throws IOException {
            // A JSON null in place of the checkout is consumed and yields null without a builder
            // being created.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // beginObject throws if the next token is not the start of an object, so an array or a
            // string here fails rather than being skipped.
            in.beginObject();
            Checkout2.CheckoutBuilder builder = Checkout2.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A NULL value skips its setter. For example,
                // {"order_id":"A1","extra":5,"tax_amount":null} calls only setOrderId("A1").
                // "extra" goes to in.skipValue() and tax_amount is never set.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys are compared exactly and case-sensitively. A repeated key calls its setter
                // again, with the later value coming last.
                switch (_name) {
                    case "order_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setOrderId(stringAdapter.read(in));
                        break;
                    }
                    case "items": {
                        TypeAdapter<Map<String, Item>> itemsAdapter = this.itemsAdapter;
                        if (itemsAdapter == null) {
                            itemsAdapter = this.itemsAdapter = (TypeAdapter<Map<String, Item>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken
                                            .getParameterized(Map.class, String.class, Item.class));
                        }
                        // The map adapter consumes the whole nested object, closing brace
                        // included, before the loop asks for the next key.
                        builder.setItems(itemsAdapter.read(in));
                        break;
                    }
                    case "discounts": {
                        TypeAdapter<Map<String, Discount>> discountsAdapter = this.discountsAdapter;
                        if (discountsAdapter == null) {
                            discountsAdapter = this.discountsAdapter = (TypeAdapter<Map<String, Discount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken
                                            .getParameterized(Map.class, String.class, Discount.class));
                        }
                        builder.setDiscounts(discountsAdapter.read(in));
                        break;
                    }
                    case "currency": {
                        TypeAdapter<Currency2> currencyAdapter = this.currencyAdapter;
                        if (currencyAdapter == null) {
                            currencyAdapter = this.currencyAdapter = gson.getAdapter(Currency2.class);
                        }
                        builder.setCurrency(currencyAdapter.read(in));
                        break;
                    }
                    case "shipping": {
                        TypeAdapter<Shipping> shippingAdapter = this.shippingAdapter;
                        if (shippingAdapter == null) {
                            shippingAdapter = this.shippingAdapter = gson.getAdapter(Shipping.class);
                        }
                        builder.setShipping(shippingAdapter.read(in));
                        break;
                    }
                    case "billing": {
                        TypeAdapter<Billing> billingAdapter = this.billingAdapter;
                        if (billingAdapter == null) {
                            billingAdapter = this.billingAdapter = gson.getAdapter(Billing.class);
                        }
                        builder.setBilling(billingAdapter.read(in));
                        break;
                    }
                    case "shipping_amount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setShippingAmount(integerAdapter.read(in));
                        break;
                    }
                    case "tax_amount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // With Gson's built-in Integer adapter, an empty string or non-numeric
                        // text here fails with an exception rather than being skipped.
                        builder.setTaxAmount(integerAdapter.read(in));
                        break;
                    }
                    case "total": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setTotal(integerAdapter.read(in));
                        break;
                    }
                    case "metadata": {
                        TypeAdapter<Map<String, String>> metadataAdapter = this.metadataAdapter;
                        if (metadataAdapter == null) {
                            metadataAdapter = this.metadataAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken
                                            .getParameterized(Map.class, String.class, String.class));
                        }
                        builder.setMetadata(metadataAdapter.read(in));
                        break;
                    }
                    case "financing_program": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setFinancingProgram(stringAdapter.read(in));
                        break;
                    }
                    // Unrecognised keys go to in.skipValue() so the loop can continue.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace, so the reader sits just past the checkout for
            // the caller.
            in.endObject();
            // build() runs only after every key has been consumed, so any exception it throws
            // leaves the reader already past this object.
            return builder.build();
        }

        @Override
        public String toString() {
            // Debugging label only; serialisation never uses it.
            return "TypeAdapter(" + "Checkout" + ")";
        }
    }
}
