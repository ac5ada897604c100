/*
 * Groups string-backed enums, each constant holding a fixed string that getValue() returns, so
 * code stores and compares that string instead of the constant's name.
 */
package com.zaldelix.handigo.utils;

public class Enum {

    /** Each app built from this code is told apart by its package name. */
    public enum APP_ID {
        SALAGROUP("com.zaldelix.salagroup"),
        JWMARRIOTT("com.zaldelix.jwmarriott"),
        SILAVADEE("com.zaldelix.silavadee"),
        MAMAKA("com.zaldelix.mamaka"),
        SAII("com.zaldelix.saii"),
        SAIILIFESTYLE("com.zaldelix.saiilifestyle"),
        FARMSANBENITO("com.zaldelix.farmsanbenito"),
        AVANARETREAT("com.zaldelix.avanaretreat"),
        THERACHA("com.zaldelix.theracha"),
        CAPEKANTARY("com.zaldelix.capekantary");

        private final String value;

        APP_ID(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum LOGIN_MODE {
        /**
         * The value "guest" is what gets stored under the login_mode setting; the tests store it
         * to put the About screen in guest mode.
         */
        GUEST("guest");

        private final String value;

        LOGIN_MODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum LOCATION {
        /**
         * The value "current" is what the register splash stores as the What's On location, which
         * the tests read back from the preferences.
         */
        CURRENT("current");

        private final String value;

        LOCATION(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
