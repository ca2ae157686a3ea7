/*
 * Four contact channels, each tied to its wire string, and fromValue maps those strings back to
 * constants.
 */
package app.model;

public enum ContactType {
  MOBILE("Mobile"),
  EMAIL("Email"),
  LASER_CODE("LaserCode"),
  CONTACT_US ("ContactUs");

  private String value;

  ContactType(String value) {
    this.value = value;
  }

  /**
   * Matching is case-sensitive, and any unmatched string, "ContactUs" included, gives CONTACT_US;
   * a null value throws NullPointerException from the switch.
   */
  public static ContactType fromValue(String value) {
    switch (value) {
      case "Mobile":
        return MOBILE;
      case "LaserCode":
        return LASER_CODE;
      case "Email":
        return EMAIL;
      default:
        return CONTACT_US;
    }
  }

  public String getValue() {
    return value;
  }
}
