// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import java.io.Serializable;

/** A person's name: built with a().b(fullName).a(). */
public final class Name implements Serializable {
    private final String full;

    private Name(String full) {
        this.full = full;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String full;

        public Builder b(String full) {
            this.full = full;
            return this;
        }

        public Name a() {
            return new Name(full);
        }
    }
}
