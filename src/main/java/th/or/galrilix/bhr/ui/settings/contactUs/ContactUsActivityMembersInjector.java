/*
 * Sets the activity's package-private presenter field to the given ContactPresenter.
 */
package th.or.galrilix.bhr.ui.settings.contactUs;

import app.contact.ContactPresenter;

public final class ContactUsActivityMembersInjector {
  public static void injectPresenter(
      ContactUsActivity instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
