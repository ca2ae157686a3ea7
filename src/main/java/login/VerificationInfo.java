package login;

import g6.c_2;

/**
 * Holds the verified field and level. It has no accessors, so nothing here reads them.
 */
public class VerificationInfo {
    @c_2("VerifiedField")
    private String verifiedField;
    @c_2("VerifiedLevel")
    private String verifiedLevel;
}
