/*
 * Builds autofill hint values once, when the class is first loaded, by passing each hint name
 * string to LibraryScreens.singletonStringSet. The static block runs the calls in the order
 * written. Only the password, emailAddress and phoneNumber results are stored, in public static
 * final fields, and INSTANCE is the one shared object of this class.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Set from the "emailAddress" hint string; like the other two hint fields, it is final and
     * assigned only in the static block.
     */
    public static final AutofillHint emailAddress;
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * below, while password, emailAddress and phoneNumber are still null; the implicit constructor
     * reads none of them.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint password;
    public static final AutofillHint phoneNumber;

    static {
        LibraryScreens.singletonStringSet("username");
        password = LibraryScreens.singletonStringSet("password");
        emailAddress = LibraryScreens.singletonStringSet("emailAddress");
        LibraryScreens.singletonStringSet("newUsername");
        LibraryScreens.singletonStringSet("newPassword");
        LibraryScreens.singletonStringSet("postalAddress");
        LibraryScreens.singletonStringSet("postalCode");
        LibraryScreens.singletonStringSet("creditCardNumber");
        LibraryScreens.singletonStringSet("creditCardSecurityCode");
        LibraryScreens.singletonStringSet("creditCardExpirationDate");
        LibraryScreens.singletonStringSet("creditCardExpirationMonth");
        LibraryScreens.singletonStringSet("creditCardExpirationYear");
        LibraryScreens.singletonStringSet("creditCardExpirationDay");
        LibraryScreens.singletonStringSet("addressCountry");
        LibraryScreens.singletonStringSet("addressRegion");
        LibraryScreens.singletonStringSet("addressLocality");
        LibraryScreens.singletonStringSet("streetAddress");
        LibraryScreens.singletonStringSet("extendedAddress");
        LibraryScreens.singletonStringSet("extendedPostalCode");
        LibraryScreens.singletonStringSet("personName");
        LibraryScreens.singletonStringSet("personGivenName");
        LibraryScreens.singletonStringSet("personFamilyName");
        LibraryScreens.singletonStringSet("personMiddleName");
        LibraryScreens.singletonStringSet("personMiddleInitial");
        LibraryScreens.singletonStringSet("personNamePrefix");
        LibraryScreens.singletonStringSet("personNameSuffix");
        // phoneNumber is assigned near the end of the block, so it is the last of the three stored
        // fields to be set.
        phoneNumber = LibraryScreens.singletonStringSet("phoneNumber");
        LibraryScreens.singletonStringSet("phoneNumberDevice");
        LibraryScreens.singletonStringSet("phoneCountryCode");
        LibraryScreens.singletonStringSet("phoneNational");
        LibraryScreens.singletonStringSet("gender");
        LibraryScreens.singletonStringSet("birthDateFull");
        LibraryScreens.singletonStringSet("birthDateDay");
        LibraryScreens.singletonStringSet("birthDateMonth");
        LibraryScreens.singletonStringSet("birthDateYear");
        LibraryScreens.singletonStringSet("smsOTPCode");
    }
}
