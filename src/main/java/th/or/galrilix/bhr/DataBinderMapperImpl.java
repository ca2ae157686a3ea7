/*
 * Maps an Android layout resource id to the data-binding class that wraps that layout's inflated
 * root view. A static table turns each known layout id into a local number from 1 to 97.
 * getDataBinder looks that number up, requires a non-null tag on the view, and hands off to one of
 * two helper switches by splitting the numbers into blocks of 50. Each helper case checks that the
 * tag is the exact "layout/<name>_0" string for its layout, then builds the binding from the given
 * component and view, or throws IllegalArgumentException on any other tag. Unlisted layouts give
 * null, and collectDependencies reports the base-adapters library mapper as a dependency of this
 * one.
 */
package th.or.galrilix.bhr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityRewardConsentBinding;
import app.databinding.SuggestFormBinding;
import app.databinding.BackToLoginFormBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ClearableFormBinding;
import app.databinding.ApmCardBinding;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.ToolbarHolderBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.FormBindingImpl;
import app.databinding.RegisterAgreementBinding;
import app.databinding.OtpRequestBinding;
import app.databinding.ColoredTextBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.AppointmentItemBinding;
import app.databinding.SplashFooterBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.LoginAccountsBinding;
import app.databinding.EditFieldFormBinding;
import app.databinding.EditFieldFormVariantBinding;
import app.databinding.ItemChangeViaBinding;
import app.databinding.SectionListBinding;
import app.databinding.FormBinding;
import app.databinding.ReceiveDetailBinding;
import app.databinding.LoginViaBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PersonalInfoEditBinding;
import app.databinding.ApmDiagnosisItemBinding;
import app.databinding.VaccineItemBinding;
import app.databinding.ToolbarActionsBinding;
import app.databinding.DetailBinding2;
import app.databinding.ReceiveListBinding;
import app.databinding.HistoryBinding;
import app.databinding.FormBinding3;
import app.databinding.ParentDetailBinding;
import app.databinding.CardItemBinding;
import app.databinding.HistoryXrayItemBinding;
import app.databinding.ContainerBindingImpl2;
import app.databinding.WebBindingImpl;
import app.databinding.LoginFormBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ActivationFormBinding;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.HistoryGroupItemBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.DeactivateBindingImpl;
import app.databinding.PdfWebBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.PaidHistoryBinding;
import app.databinding.FormBinding4;
import app.databinding.FormActivityBinding;
import app.databinding.LabResultItemBinding;
import app.databinding.CategoryGridBinding;
import app.databinding.MenuButtonsBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.PendingHistoryBinding;
import app.databinding.SuggestFormBinding2;
import app.databinding.LoginFragmentBinding;
import app.databinding.LabResultItemBinding2;
import app.databinding.LoginFragmentBinding2;
import app.databinding.AllergicListBinding;
import app.databinding.AllergyFormBinding;
import app.databinding.HistoryVisitListBinding;
import app.databinding.ClearableFormBinding3;
import app.databinding.ItemDetailCardBinding;
import app.databinding.MedicineHistoryItemBinding;
import app.databinding.PaymentMainBinding;
import app.databinding.AppointmentBinding;
import app.databinding.FragmentForgetLaserCodeStep4Binding;
import app.databinding.FragmentMainSettingsBinding;
import app.databinding.AccountFormBinding;
import app.databinding.SectionDetailBinding;
import app.databinding.EpaymentCardBinding;
import app.databinding.PinLockBinding;
import app.databinding.CalendarBinding;
import app.databinding.LoginFormBinding3;
import app.databinding.AppointmentListBinding;
import app.databinding.MenuGridBinding;
import app.databinding.InfoItemBinding;
import app.databinding.PaymentCardBinding;
import app.databinding.ProfileCropBinding;
import app.databinding.RoomListBindingImpl;
import app.databinding.LoginBinding3;
import app.databinding.ResultBindingImpl;
import app.databinding.PaymentStatusBindingImpl;
import app.databinding.ItemBindingImpl;
import app.databinding.QueueItemBindingImpl;
import app.databinding.DetailScreenBinding;
import app.databinding.SuggestFormBinding3;
import app.databinding.OtpRequestBinding2;
import app.databinding.NotificationListBinding;
import app.databinding.IconButtonBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.ReferFromBinding;
import app.databinding.RetryStepBinding;
import app.databinding.ListScreenBinding;

/**
 * Holds no instance state. Every lookup reads only the static layoutIds table, so one instance can
 * serve any number of calls, in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are local numbers 1 through 97. The initial
     * capacity of 97 equals the number of put calls in the static block, so the array need not
     * grow while it fills. A layout absent from the table reads back as 0 from get, and both
     * getDataBinder overloads treat 0 as a layout they do not handle.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(97);

    static {
        // Numbering starts at 1 rather than 0 because 0 is what SparseIntArray.get returns for a
        // missing key, so a layout stored as 0 could not be told apart from an unknown one. Each
        // number here must have a case label with the same number in bindFirstGroup or
        // bindSecondGroup, and that case must check this layout's tag; a number with no case makes
        // getDataBinder return null for a listed layout.
        layoutIds.put(R.layout.activity_about_us, 1);
        layoutIds.put(R.layout.activity_appointment_detail, 2);
        layoutIds.put(R.layout.activity_base_history_overview, 3);
        layoutIds.put(R.layout.activity_contact_us, 4);
        layoutIds.put(R.layout.activity_container, 5);
        layoutIds.put(R.layout.activity_deactivate_settings, 6);
        layoutIds.put(R.layout.activity_history_detail, 7);
        layoutIds.put(R.layout.activity_login, 8);
        layoutIds.put(R.layout.activity_main, 9);
        layoutIds.put(R.layout.activity_pincode, 10);
        layoutIds.put(R.layout.activity_profile, 11);
        layoutIds.put(R.layout.activity_refer_detail, 12);
        layoutIds.put(R.layout.activity_register_complete, 13);
        layoutIds.put(R.layout.activity_reward_consent, 14);
        layoutIds.put(R.layout.activity_setting, 15);
        layoutIds.put(R.layout.activity_splash, 16);
        layoutIds.put(R.layout.activity_verify_email, 17);
        layoutIds.put(R.layout.activity_vitalsign, 18);
        layoutIds.put(R.layout.activity_webview, 19);
        layoutIds.put(R.layout.activity_webview_epayment, 20);
        layoutIds.put(R.layout.fragment_about_settings, 21);
        layoutIds.put(R.layout.fragment_allergic_consent, 22);
        layoutIds.put(R.layout.fragment_appointment, 23);
        layoutIds.put(R.layout.fragment_appointment_online_calendar, 24);
        layoutIds.put(R.layout.fragment_appointment_online_room, 25);
        layoutIds.put(R.layout.fragment_change_password_step1, 26);
        layoutIds.put(R.layout.fragment_change_password_step2, 27);
        layoutIds.put(R.layout.fragment_detail_receive_channel_epayment_recyclerview, 28);
        layoutIds.put(R.layout.fragment_detail_receive_confirm_epayment_recyclerview, 29);
        layoutIds.put(R.layout.fragment_detail_receive_detail_epayment_recyclerview, 30);
        layoutIds.put(R.layout.fragment_detail_received_complete_epayment, 31);
        layoutIds.put(R.layout.fragment_duplicate, 32);
        layoutIds.put(R.layout.fragment_forget_lasercode_step1, 33);
        layoutIds.put(R.layout.fragment_forget_lasercode_step2, 34);
        layoutIds.put(R.layout.fragment_forget_lasercode_step3, 35);
        layoutIds.put(R.layout.fragment_forget_lasercode_step4, 36);
        layoutIds.put(R.layout.fragment_forget_lasercode_step5, 37);
        layoutIds.put(R.layout.fragment_forget_lasercode_step_retry, 38);
        layoutIds.put(R.layout.fragment_forget_mobile_step1, 39);
        layoutIds.put(R.layout.fragment_forget_mobile_step2, 40);
        layoutIds.put(R.layout.fragment_forget_step1, 41);
        layoutIds.put(R.layout.fragment_forget_step2, 42);
        layoutIds.put(R.layout.fragment_forget_step3, 43);
        layoutIds.put(R.layout.fragment_history, 44);
        layoutIds.put(R.layout.fragment_history_overview, 45);
        layoutIds.put(R.layout.fragment_history_paid_epayment, 46);
        layoutIds.put(R.layout.fragment_history_pending_epayment, 47);
        layoutIds.put(R.layout.fragment_history_visit, 48);
        layoutIds.put(R.layout.fragment_main_settings, 49);
        // Number 50 is the last one handled by bindFirstGroup: (50 - 1) / 50 = 0.
        layoutIds.put(R.layout.fragment_present, 50);
        // Number 51 is the first one routed to bindSecondGroup: (51 - 1) / 50 = 1, so moving this
        // entry's number below 51 would send it to the other helper, where it has no case.
        layoutIds.put(R.layout.fragment_privileges, 51);
        layoutIds.put(R.layout.fragment_queue, 52);
        layoutIds.put(R.layout.fragment_refer, 53);
        layoutIds.put(R.layout.fragment_register_prepare, 54);
        layoutIds.put(R.layout.fragment_register_step1, 55);
        layoutIds.put(R.layout.fragment_register_step2, 56);
        layoutIds.put(R.layout.fragment_register_step3, 57);
        layoutIds.put(R.layout.fragment_register_step3_type2, 58);
        layoutIds.put(R.layout.fragment_register_step4, 59);
        layoutIds.put(R.layout.fragment_register_step5, 60);
        layoutIds.put(R.layout.fragment_register_step6, 61);
        layoutIds.put(R.layout.fragment_register_step_retry, 62);
        layoutIds.put(R.layout.fragment_security_settings, 63);
        layoutIds.put(R.layout.fragment_status_epayment, 64);
        layoutIds.put(R.layout.fragment_unconsent, 65);
        layoutIds.put(R.layout.fragment_verify_mobile_step1, 66);
        layoutIds.put(R.layout.fragment_verify_mobile_step2, 67);
        layoutIds.put(R.layout.fragment_verify_step1, 68);
        layoutIds.put(R.layout.fragment_verify_step2, 69);
        layoutIds.put(R.layout.fragment_verify_step3, 70);
        layoutIds.put(R.layout.fragment_verify_step3_type2, 71);
        layoutIds.put(R.layout.fragment_verify_step4, 72);
        layoutIds.put(R.layout.fragment_verify_step_retry, 73);
        // Row layouts from number 74 onward take the same lookup, tag check and dispatch as screen
        // layouts; nothing in this class treats them differently.
        layoutIds.put(R.layout.item_account_list, 74);
        layoutIds.put(R.layout.item_allergic, 75);
        layoutIds.put(R.layout.item_app, 76);
        layoutIds.put(R.layout.item_app_deletion, 77);
        layoutIds.put(R.layout.item_appointment, 78);
        layoutIds.put(R.layout.item_appointment_room, 79);
        layoutIds.put(R.layout.item_appointment_time, 80);
        layoutIds.put(R.layout.item_change_via, 81);
        layoutIds.put(R.layout.item_diagnosis, 82);
        layoutIds.put(R.layout.item_history, 83);
        layoutIds.put(R.layout.item_lab_group, 84);
        layoutIds.put(R.layout.item_lab_header, 85);
        layoutIds.put(R.layout.item_lab_visit, 86);
        layoutIds.put(R.layout.item_medicine, 87);
        layoutIds.put(R.layout.item_payment_paid_history, 88);
        layoutIds.put(R.layout.item_payment_pending_history, 89);
        layoutIds.put(R.layout.item_queue_list, 90);
        layoutIds.put(R.layout.item_refer, 91);
        layoutIds.put(R.layout.item_relative, 92);
        layoutIds.put(R.layout.item_section, 93);
        layoutIds.put(R.layout.item_surgery, 94);
        layoutIds.put(R.layout.item_vaccine, 95);
        layoutIds.put(R.layout.item_x_ray, 96);
        // 97 is the highest number, and (97 - 1) / 50 = 1 still lands in bindSecondGroup. Numbers
        // up to 100 would also give 1, but a number of 101 or more gives (101 - 1) / 50 = 2, which
        // getDataBinder has no case for, so that layout would come back as null.
        layoutIds.put(R.layout.my_toolbar, 97);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 is sized for the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Reports the data binding library's base-adapters mapper as a dependency, so a mapper
        // that merges dependencies can also ask it about layouts this table does not list. A new
        // instance is created on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unlisted layoutId reads back as 0, skips the whole block below, and the method
        // returns null instead of throwing. For example, a layout missing from the static table
        // gives localizedLayoutId 0 and a null result, even if its view carries a well-formed tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers are dispatched. Every listed layout has a number from 1 to 97, so
        // each one passes this test.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the helper compares and reports the very
            // same object that was checked for null here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A listed layout with no tag fails here with a RuntimeException. Without this
                // check the helper would still fail, but with IllegalArgumentException and a
                // message ending in "Received: null", because the string literal's equals returns
                // false for null.
                throw new RuntimeException("view must have a tag");
            }
            // Local ids are handled in groups of 50 per helper method
            switch((localizedLayoutId - 1) / 50) {
                // Numbers 1 to 50 give (n - 1) / 50 = 0. For example, 36 gives 35 / 50 = 0 and
                // goes to bindFirstGroup.
                case 0:  {
                    // For numbers 1 to 50, every case in bindFirstGroup either constructs a
                    // binding or throws, so null comes back from here only for a number with no
                    // case.
                    return bindFirstGroup(component, view, localizedLayoutId, tag);
                }
                // Numbers 51 to 97 give 1. For example, 90 gives 89 / 50 = 1 and goes to
                // bindSecondGroup.
                case 1:  {
                    // The second helper follows the same pattern, so an exception raised in either
                    // helper passes straight out of getDataBinder to its caller.
                    return bindSecondGroup(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout is not in the table, or when the division yields a group value
        // with no case in the switch above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read. Reading it would otherwise
        // throw NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
            // Same table lookup as the single-view overload: an unlisted layout gives 0 and falls
            // through to null.
            final int localizedLayoutId = layoutIds.get(layoutId);
        // Unlike the single-view overload, nothing is dispatched to a helper after the tag check.
        if(localizedLayoutId > 0) {
            // Only the first element's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A listed layout whose first view has no tag throws here, the same way the
                // single-view overload does.
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is built from a view array. Every call that does not throw ends here with
        // null, whether or not the layout is listed and its first view is tagged.
        return null;
    }

    /**
     * Turns a "layout/<name>_0" tag into a layout id. Only DataBindingUtil.bind(View) asks for
     * it, and the app never calls that, so no tag is known here.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, whether null, well-formed or not, so callers of this method get
        // no layout id back from this mapper.
        return 0;
    }

    /**
     * The app has no BR fields of its own, so no id has a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every localId, whatever its value.
        return null;
    }
    /**
     * Handles local numbers 1 to 50. Each case compares the tag to one fixed string, then either
     * constructs that layout's binding from component and view or throws. The string literal is
     * the receiver of equals, so a tag that is not a String just fails the comparison and reaches
     * the exception rather than causing a ClassCastException.
     */
    private ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case 1: {
                // The match is exact and case-sensitive, and the "_0" suffix is part of the
                // compared string. A root view tagged "layout/activity_main_0" but looked up under
                // activity_about_us's resource id throws here rather than getting the wrong
                // binding.
                if("layout/activity_about_us_0".equals(tag)) {
                    // A new binding object is created on every call. This mapper keeps no cache,
                    // so two calls for the same view yield two separate objects.
                    return new ToolbarHolderBindingImpl(component, view);
                }
                // String concatenation calls the tag's toString for the message. The exception
                // propagates through getDataBinder, so a mismatched tag is reported to the caller
                // rather than turned into null.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case 2: {
                // The expected tag is always "layout/" plus the layout name plus "_0". For this
                // case that gives "layout/activity_appointment_detail_0", and a tag missing the
                // suffix is rejected.
                if("layout/activity_appointment_detail_0".equals(tag)) {
                    return new AppointmentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
            }
            case 3: {
                if("layout/activity_base_history_overview_0".equals(tag)) {
                    return new ListScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_history_overview is invalid. Received: " + tag);
            }
            case 4: {
                if("layout/activity_contact_us_0".equals(tag)) {
                    return new ToolbarActionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            }
            case 5: {
                if("layout/activity_container_0".equals(tag)) {
                    // The binding class chosen for a layout is fixed only by this case. The class
                    // name need not echo the layout name, so the mapping is read from the
                    // construct call, not inferred from names.
                    return new ContainerBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
            }
            case 6: {
                if("layout/activity_deactivate_settings_0".equals(tag)) {
                    return new DeactivateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_deactivate_settings is invalid. Received: " + tag);
            }
            case 7: {
                if("layout/activity_history_detail_0".equals(tag)) {
                    return new CategoryGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
            }
            case 8: {
                if("layout/activity_login_0".equals(tag)) {
                    return new LoginFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case 9: {
                if("layout/activity_main_0".equals(tag)) {
                    return new PaymentMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 10: {
                if("layout/activity_pincode_0".equals(tag)) {
                    return new PinLockBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pincode is invalid. Received: " + tag);
            }
            case 11: {
                if("layout/activity_profile_0".equals(tag)) {
                    return new ProfileCropBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case 12: {
                if("layout/activity_refer_detail_0".equals(tag)) {
                    return new DetailScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refer_detail is invalid. Received: " + tag);
            }
            case 13: {
                if("layout/activity_register_complete_0".equals(tag)) {
                    return new RetryStepBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_complete is invalid. Received: " + tag);
            }
            case 14: {
                if("layout/activity_reward_consent_0".equals(tag)) {
                    // A layout name appears here twice, once in the tag literal and once in the
                    // message, and its resource id appears once in the static put call. Renaming
                    // or renumbering a layout means changing all of these together, or the lookup
                    // misses or the tag check always fails.
                    return new ActivityRewardConsentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reward_consent is invalid. Received: " + tag);
            }
            case 15: {
                if("layout/activity_setting_0".equals(tag)) {
                    return new ContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 16: {
                if("layout/activity_splash_0".equals(tag)) {
                    return new SplashFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 17: {
                if("layout/activity_verify_email_0".equals(tag)) {
                    // Each case wraps the component and view it was given and adds nothing from
                    // this mapper, so any state a binding needs has to come through those two
                    // arguments or the view's content.
                    return new FormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
            }
            case 18: {
                if("layout/activity_vitalsign_0".equals(tag)) {
                    return new DetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vitalsign is invalid. Received: " + tag);
            }
            case 19: {
                if("layout/activity_webview_0".equals(tag)) {
                    return new WebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case 20: {
                if("layout/activity_webview_epayment_0".equals(tag)) {
                    // Any tag that reaches this case but is not this layout's own string falls
                    // through to the throw, including another layout's well-formed tag.
                    return new PdfWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview_epayment is invalid. Received: " + tag);
            }
            case 21: {
                if("layout/fragment_about_settings_0".equals(tag)) {
                    return new MenuButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_settings is invalid. Received: " + tag);
            }
            case 22: {
                if("layout/fragment_allergic_consent_0".equals(tag)) {
                    return new AllergicListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_allergic_consent is invalid. Received: " + tag);
            }
            case 23: {
                if("layout/fragment_appointment_0".equals(tag)) {
                    return new AppointmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
            }
            case 24: {
                if("layout/fragment_appointment_online_calendar_0".equals(tag)) {
                    return new CalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_appointment_online_calendar is invalid. Received: " + tag);
            }
            case 25: {
                if("layout/fragment_appointment_online_room_0".equals(tag)) {
                    return new RoomListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_appointment_online_room is invalid. Received: " + tag);
            }
            case 26: {
                if("layout/fragment_change_password_step1_0".equals(tag)) {
                    return new SuggestFormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password_step1 is invalid. Received: " + tag);
            }
            case 27: {
                if("layout/fragment_change_password_step2_0".equals(tag)) {
                    return new SuggestFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password_step2 is invalid. Received: " + tag);
            }
            case 28: {
                // Long layout names change nothing: the expected tag is still the name wrapped in
                // "layout/" and "_0", compared as one string.
                if("layout/fragment_detail_receive_channel_epayment_recyclerview_0".equals(tag)) {
                    return new RecyclerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_receive_channel_epayment_recyclerview is invalid. Received: " + tag);
            }
            case 29: {
                if("layout/fragment_detail_receive_confirm_epayment_recyclerview_0".equals(tag)) {
                    return new RecyclerListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_receive_confirm_epayment_recyclerview is invalid. Received: " + tag);
            }
            case 30: {
                if("layout/fragment_detail_receive_detail_epayment_recyclerview_0".equals(tag)) {
                    return new ReceiveDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_receive_detail_epayment_recyclerview is invalid. Received: " + tag);
            }
            case 31: {
                if("layout/fragment_detail_received_complete_epayment_0".equals(tag)) {
                    return new ReceiveListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_received_complete_epayment is invalid. Received: " + tag);
            }
            case 32: {
                if("layout/fragment_duplicate_0".equals(tag)) {
                    // Each case is reached only through its own number from the table. For
                    // example, fragment_duplicate has number 32, and (32 - 1) / 50 = 0 routes it
                    // into this method and this label.
                    return new LoginFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_duplicate is invalid. Received: " + tag);
            }
            case 33: {
                if("layout/fragment_forget_lasercode_step1_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_lasercode_step1 is invalid. Received: " + tag);
            }
            case 34: {
                if("layout/fragment_forget_lasercode_step2_0".equals(tag)) {
                    return new ProfileFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_lasercode_step2 is invalid. Received: " + tag);
            }
            case 35: {
                if("layout/fragment_forget_lasercode_step3_0".equals(tag)) {
                    return new AllergyFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_lasercode_step3 is invalid. Received: " + tag);
            }
            case 36: {
                if("layout/fragment_forget_lasercode_step4_0".equals(tag)) {
                    return new FragmentForgetLaserCodeStep4Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_lasercode_step4 is invalid. Received: " + tag);
            }
            case 37: {
                if("layout/fragment_forget_lasercode_step5_0".equals(tag)) {
                    return new LoginFormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_lasercode_step5 is invalid. Received: " + tag);
            }
            // The retry layout has its own table number and its own tag string; it shares no case
            // with the numbered step layouts around it.
            case 38: {
                if("layout/fragment_forget_lasercode_step_retry_0".equals(tag)) {
                    return new LoginBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_lasercode_step_retry is invalid. Received: " + tag);
            }
            case 39: {
                if("layout/fragment_forget_mobile_step1_0".equals(tag)) {
                    return new OtpRequestBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_mobile_step1 is invalid. Received: " + tag);
            }
            case 40: {
                if("layout/fragment_forget_mobile_step2_0".equals(tag)) {
                    return new BackToLoginFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_mobile_step2 is invalid. Received: " + tag);
            }
            case 41: {
                if("layout/fragment_forget_step1_0".equals(tag)) {
                    // The labels in this switch run consecutively from 1 to 50, matching the
                    // numbers put into the static table for the first fifty layouts.
                    return new FormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_step1 is invalid. Received: " + tag);
            }
            case 42: {
                if("layout/fragment_forget_step2_0".equals(tag)) {
                    return new LoginAccountsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_step2 is invalid. Received: " + tag);
            }
            case 43: {
                if("layout/fragment_forget_step3_0".equals(tag)) {
                    return new LoginViaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_step3 is invalid. Received: " + tag);
            }
            case 44: {
                if("layout/fragment_history_0".equals(tag)) {
                    return new HistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            case 45: {
                if("layout/fragment_history_overview_0".equals(tag)) {
                    return new RecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history_overview is invalid. Received: " + tag);
            }
            case 46: {
                if("layout/fragment_history_paid_epayment_0".equals(tag)) {
                    return new PaidHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history_paid_epayment is invalid. Received: " + tag);
            }
            case 47: {
                if("layout/fragment_history_pending_epayment_0".equals(tag)) {
                    return new PendingHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history_pending_epayment is invalid. Received: " + tag);
            }
            case 48: {
                if("layout/fragment_history_visit_0".equals(tag)) {
                    return new HistoryVisitListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history_visit is invalid. Received: " + tag);
            }
            case 49: {
                if("layout/fragment_main_settings_0".equals(tag)) {
                    // A view whose tag is another Object type, such as an Integer, is still
                    // compared with String.equals and is always rejected, with its toString value
                    // appearing in the message.
                    return new FragmentMainSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
            }
            // Last case of this group, matching the boundary entry in the static table, where (50
            // - 1) / 50 = 0.
            case 50: {
                if("layout/fragment_present_0".equals(tag)) {
                    return new AppointmentListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_present is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no label in this switch. Every number from 1 to 50 has
        // one, so getDataBinder gets null from here only if the table and these labels fall out of
        // step.
        return null;
    }

    /**
     * Handles local numbers 51 to 97 with the same compare-then-construct-or-throw pattern as
     * bindFirstGroup. getDataBinder calls it only when (n - 1) / 50 = 1.
     */
    private ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case 51: {
                // The static table gives fragment_privileges number 51, and (51 - 1) / 50 = 1
                // routes it here as the first label of this method.
                if("layout/fragment_privileges_0".equals(tag)) {
                    return new ResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privileges is invalid. Received: " + tag);
            }
            case 52: {
                if("layout/fragment_queue_0".equals(tag)) {
                    return new NotificationListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_queue is invalid. Received: " + tag);
            }
            case 53: {
                if("layout/fragment_refer_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refer is invalid. Received: " + tag);
            }
            case 54: {
                if("layout/fragment_register_prepare_0".equals(tag)) {
                    return new RegisterAgreementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_prepare is invalid. Received: " + tag);
            }
            case 55: {
                if("layout/fragment_register_step1_0".equals(tag)) {
                    return new EditFieldFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step1 is invalid. Received: " + tag);
            }
            case 56: {
                if("layout/fragment_register_step2_0".equals(tag)) {
                    return new PersonalInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step2 is invalid. Received: " + tag);
            }
            case 57: {
                // Each case checks only its own layout's tag. A view tagged for
                // fragment_register_step3_type2 but looked up as fragment_register_step3 fails
                // this comparison and throws, even though the names share a prefix.
                if("layout/fragment_register_step3_0".equals(tag)) {
                    return new FormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step3 is invalid. Received: " + tag);
            }
            case 58: {
                if("layout/fragment_register_step3_type2_0".equals(tag)) {
                    return new ActivationFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step3_type2 is invalid. Received: " + tag);
            }
            case 59: {
                if("layout/fragment_register_step4_0".equals(tag)) {
                    return new FormBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step4 is invalid. Received: " + tag);
            }
            case 60: {
                if("layout/fragment_register_step5_0".equals(tag)) {
                    return new SuggestFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step5 is invalid. Received: " + tag);
            }
            case 61: {
                if("layout/fragment_register_step6_0".equals(tag)) {
                    return new ClearableFormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step6 is invalid. Received: " + tag);
            }
            case 62: {
                if("layout/fragment_register_step_retry_0".equals(tag)) {
                    return new AccountFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_step_retry is invalid. Received: " + tag);
            }
            case 63: {
                if("layout/fragment_security_settings_0".equals(tag)) {
                    return new MenuGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_security_settings is invalid. Received: " + tag);
            }
            case 64: {
                if("layout/fragment_status_epayment_0".equals(tag)) {
                    // As in the first group, the binding is constructed from the caller's
                    // component and view with no other arguments.
                    return new PaymentStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_status_epayment is invalid. Received: " + tag);
            }
            case 65: {
                if("layout/fragment_unconsent_0".equals(tag)) {
                    return new IconButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_unconsent is invalid. Received: " + tag);
            }
            case 66: {
                if("layout/fragment_verify_mobile_step1_0".equals(tag)) {
                    return new ClearableFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_mobile_step1 is invalid. Received: " + tag);
            }
            case 67: {
                if("layout/fragment_verify_mobile_step2_0".equals(tag)) {
                    return new OtpRequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_mobile_step2 is invalid. Received: " + tag);
            }
            case 68: {
                if("layout/fragment_verify_step1_0".equals(tag)) {
                    return new EditFieldFormVariantBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_step1 is invalid. Received: " + tag);
            }
            case 69: {
                if("layout/fragment_verify_step2_0".equals(tag)) {
                    return new PersonalInfoEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_step2 is invalid. Received: " + tag);
            }
            case 70: {
                if("layout/fragment_verify_step3_0".equals(tag)) {
                    return new ParentDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_step3 is invalid. Received: " + tag);
            }
            case 71: {
                if("layout/fragment_verify_step3_type2_0".equals(tag)) {
                    // For a tag whose toString returns null, concatenation places the text "null"
                    // in the message, so the exception still carries a readable message.
                    return new ChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_step3_type2 is invalid. Received: " + tag);
            }
            case 72: {
                if("layout/fragment_verify_step4_0".equals(tag)) {
                    return new FormActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_step4 is invalid. Received: " + tag);
            }
            case 73: {
                if("layout/fragment_verify_step_retry_0".equals(tag)) {
                    return new LoginFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_step_retry is invalid. Received: " + tag);
            }
            case 74: {
                // Row layouts use the same exact tag check as screens: a reused row view whose tag
                // names a different layout throws here rather than being rebound under the wrong
                // class.
                if("layout/item_account_list_0".equals(tag)) {
                    return new ItemDetailCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
            }
            case 75: {
                if("layout/item_allergic_0".equals(tag)) {
                    return new SectionDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_allergic is invalid. Received: " + tag);
            }
            case 76: {
                if("layout/item_app_0".equals(tag)) {
                    return new InfoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
            }
            case 77: {
                if("layout/item_app_deletion_0".equals(tag)) {
                    return new ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_app_deletion is invalid. Received: " + tag);
            }
            case 78: {
                if("layout/item_appointment_0".equals(tag)) {
                    return new TransactionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
            }
            case 79: {
                if("layout/item_appointment_room_0".equals(tag)) {
                    return new ApmCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment_room is invalid. Received: " + tag);
            }
            case 80: {
                if("layout/item_appointment_time_0".equals(tag)) {
                    return new ColoredTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment_time is invalid. Received: " + tag);
            }
            case 81: {
                if("layout/item_change_via_0".equals(tag)) {
                    return new ItemChangeViaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_change_via is invalid. Received: " + tag);
            }
            case 82: {
                if("layout/item_diagnosis_0".equals(tag)) {
                    return new ApmDiagnosisItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_diagnosis is invalid. Received: " + tag);
            }
            case 83: {
                if("layout/item_history_0".equals(tag)) {
                    // The tag string "layout/item_history_0" differs from the screen-level
                    // "layout/fragment_history_0" handled under number 44, so the two layouts
                    // cannot be mixed up by this check.
                    return new CardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
            }
            case 84: {
                if("layout/item_lab_group_0".equals(tag)) {
                    return new HistoryGroupItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_lab_group is invalid. Received: " + tag);
            }
            case 85: {
                if("layout/item_lab_header_0".equals(tag)) {
                    return new LabResultItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_lab_header is invalid. Received: " + tag);
            }
            case 86: {
                if("layout/item_lab_visit_0".equals(tag)) {
                    return new LabResultItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_lab_visit is invalid. Received: " + tag);
            }
            case 87: {
                if("layout/item_medicine_0".equals(tag)) {
                    return new MedicineHistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_medicine is invalid. Received: " + tag);
            }
            case 88: {
                if("layout/item_payment_paid_history_0".equals(tag)) {
                    return new EpaymentCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_paid_history is invalid. Received: " + tag);
            }
            case 89: {
                if("layout/item_payment_pending_history_0".equals(tag)) {
                    return new PaymentCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_pending_history is invalid. Received: " + tag);
            }
            case 90: {
                if("layout/item_queue_list_0".equals(tag)) {
                    // Each number in this switch appears as a case label exactly once; two labels
                    // for one number would not compile, so one number always maps to one binding
                    // class here.
                    return new QueueItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_queue_list is invalid. Received: " + tag);
            }
            case 91: {
                if("layout/item_refer_0".equals(tag)) {
                    return new ReferFromBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refer is invalid. Received: " + tag);
            }
            case 92: {
                if("layout/item_relative_0".equals(tag)) {
                    return new ItemDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_relative is invalid. Received: " + tag);
            }
            case 93: {
                if("layout/item_section_0".equals(tag)) {
                    return new SimpleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
            }
            case 94: {
                if("layout/item_surgery_0".equals(tag)) {
                    return new SectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_surgery is invalid. Received: " + tag);
            }
            case 95: {
                if("layout/item_vaccine_0".equals(tag)) {
                    return new VaccineItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vaccine is invalid. Received: " + tag);
            }
            case 96: {
                if("layout/item_x_ray_0".equals(tag)) {
                    return new HistoryXrayItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_x_ray is invalid. Received: " + tag);
            }
            case 97: {
                // Highest number, 97. The table and this switch both stop here, so a new layout
                // needs a put call with a new number and a matching label in whichever helper (n -
                // 1) / 50 selects.
                if("layout/my_toolbar_0".equals(tag)) {
                    return new ToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for my_toolbar is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no label in this switch. As the table stands, every
        // number from 51 to 97 has one, so a null here means a table entry was added without its
        // case.
        return null;
    }
}
